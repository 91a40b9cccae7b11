package farm;

import com.pelvaro.wing.AppLaunchParams;
import com.pelvaro.wing.CommonAppLaunchInfo;
import com.pelvaro.wing.core.Context;
import com.pelvaro.wing.core.mpssource.MPSLaunch;

import java.util.HashMap;

/**
 * Stand-in for a published player's launch on the farm.
 */
public class FarmLaunch implements MPSLaunch {
    private String application;

    public FarmLaunch(String application) {
        this.application = application;
    }

    public CommonAppLaunchInfo launch(HashMap paramMap, Context context, AppLaunchParams appLaunchParams) {
        return new CommonAppLaunchInfo(application, "");
    }
}
