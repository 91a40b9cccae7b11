package com.pelvaro.wing.core;

import com.pelvaro.wing.StaticEnvironmentAdaptor;
import com.pelvaro.wing.config.GlobalConfiguration;

import java.util.Map;

/**
 * How a host loads a transformer over its source.
 */
public interface TransformerFactory {
    Transformer createTransformer(StaticEnvironmentAdaptor env, Provider source, GlobalConfiguration config, Map props);
}
