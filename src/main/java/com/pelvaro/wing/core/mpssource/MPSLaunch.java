/*
 * Declares the single call a resource's launch behaviour answers. From a parameter map, the
 * caller's context and launch parameters, it returns the application to start and its command
 * line.
 */
package com.pelvaro.wing.core.mpssource;

import com.pelvaro.wing.AccessTokenException;
import com.pelvaro.wing.AppLaunchParams;
import com.pelvaro.wing.CommonAppLaunchInfo;
import com.pelvaro.wing.ResourceUseException;
import com.pelvaro.wing.SourceIOException;
import com.pelvaro.wing.core.Context;

import java.util.HashMap;

/**
 * The launch behaviour of a published application.
 */
public interface MPSLaunch {
    CommonAppLaunchInfo launch(HashMap paramMap, Context context, AppLaunchParams appLaunchParams) throws AccessTokenException, SourceIOException, ResourceUseException;
}
