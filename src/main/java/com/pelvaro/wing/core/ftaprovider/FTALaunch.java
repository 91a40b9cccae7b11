/*
 * Wraps another launch behavior so that launching a document goes through its player application.
 * launch passes its arguments unchanged to the wrapped launch, then sets the command line of the
 * returned info to the document URL. Both values are fixed at construction and must be non-null.
 */
package com.pelvaro.wing.core.ftaprovider;

import com.pelvaro.wing.AccessTokenException;
import com.pelvaro.wing.AppLaunchParams;
import com.pelvaro.wing.CommonAppLaunchInfo;
import com.pelvaro.wing.ResourceUseException;
import com.pelvaro.wing.SourceIOException;
import com.pelvaro.wing.core.Context;
import com.pelvaro.wing.core.mpssource.MPSLaunch;

import java.util.HashMap;

/**
 * A virtual launch class that adds a document to an application launch.
 */
public class FTALaunch implements MPSLaunch {
    MPSLaunch mpslaunch;
    String docURL;

    public FTALaunch(MPSLaunch mpslaunch, String docURL) {
        if (mpslaunch == null || docURL == null) {
            throw new IllegalArgumentException("FTALaunch: constructor cannot have null argument");
        }
        this.mpslaunch = mpslaunch;
        this.docURL = docURL;
    }

    public CommonAppLaunchInfo launch(HashMap paramMap, Context context, AppLaunchParams appLaunchParams) throws AccessTokenException, SourceIOException, ResourceUseException {
        // The wrapped launch builds the info first, so setting the URL afterwards replaces any
        // command line it had chosen.
        CommonAppLaunchInfo result = mpslaunch.launch(paramMap, context, appLaunchParams);
        result.setCommandLine(docURL);
        return result;
    }
}
