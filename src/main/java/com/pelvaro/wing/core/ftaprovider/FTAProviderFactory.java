/*
 * Ignores the environment, configuration and properties, and wraps the given source in a new
 * FTAProvider, whose constructor throws on a null source.
 */
package com.pelvaro.wing.core.ftaprovider;

import com.pelvaro.wing.StaticEnvironmentAdaptor;
import com.pelvaro.wing.config.GlobalConfiguration;
import com.pelvaro.wing.core.Provider;
import com.pelvaro.wing.core.Transformer;
import com.pelvaro.wing.core.TransformerFactory;

import java.util.Map;

public class FTAProviderFactory implements TransformerFactory {

    public Transformer createTransformer(StaticEnvironmentAdaptor env, Provider source, GlobalConfiguration config,
            Map props) {
        return new FTAProvider(source);
    }
  

}
