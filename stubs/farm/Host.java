package farm;

import com.pelvaro.wing.AppLaunchParams;
import com.pelvaro.wing.CommonAppLaunchInfo;
import com.pelvaro.wing.Component;
import com.pelvaro.wing.core.Context;
import com.pelvaro.wing.core.Query;
import com.pelvaro.wing.core.QueryResult;
import com.pelvaro.wing.core.Resource;
import com.pelvaro.wing.core.Transformer;
import com.pelvaro.wing.core.ftaprovider.FTAProviderFactory;
import com.pelvaro.wing.core.mpssource.MPSLaunch;
import com.pelvaro.wing.types.FileType;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Stand-in host: publishes a farm from its arguments, loads the transformer over it through its
 * factory and prints what the transformer returns.
 */
public class Host {
    public static void main(String[] args) throws Exception {
        Transformer transformer = new FTAProviderFactory().createTransformer(null, new FarmProvider(publish(args)), null, new HashMap());
        System.out.println(transformer.getComponentDescription() + " " + transformer.getComponentVersionMajor() + "."
                + transformer.getComponentVersionMinor() + " by " + transformer.getComponentVendor());
        for (Component child : transformer.getChildComponents()) {
            System.out.println("over " + child.getComponentDescription());
        }
        QueryResult result = transformer.findResources(new Query(), new Context());
        for (Resource r : result.getResources()) {
            String url = r.getAttributeString("Citrix.AccessURL");
            System.out.print((url == null ? "player" : url) + " " + Arrays.toString(r.getAttributeStringValues("Citrix.ResourceType"))
                    + " clients " + Arrays.toString(r.getAttributeStringValues("Citrix.MPS.AccessClient")));
            MPSLaunch launch = (MPSLaunch)r.getBehavior("Citrix.MPS.Launch");
            if (launch != null) {
                CommonAppLaunchInfo info = launch.launch(new HashMap(), new Context(), new AppLaunchParams());
                System.out.print(" launches " + info.getApplication() + " \"" + info.getCommandLine() + "\"");
            }
            System.out.println();
        }
        System.out.println("status " + result.getStatus());
    }

    /**
     * Publishes each NAME=.EXT,.EXT as a player of those extensions (with a trailing *, the farm
     * default), anything else as a document with that access URL.
     */
    public static Resource[] publish(String... args) {
        Resource[] published = new Resource[args.length];
        for (int i = 0; i < args.length; i++) {
            String[] parts = args[i].split("=");
            Resource r = published[i] = new Resource();
            if (parts.length == 1) {
                r.setAttributeValues("Citrix.ResourceType", new String[]{"Citrix.MPS.Document"});
                r.setAttributeValues("Citrix.AccessURL", parts);
                continue;
            }
            String[] exts = parts[1].replace("*", "").toUpperCase().split(",");
            r.setAttributeValues("Citrix.ResourceType", new String[]{"Citrix.MPS.Application"});
            r.setAttributeValues("Citrix.MPS.PlaysFileExtension", exts);
            r.setAttributeValues("Citrix.MPS.PlaysFileType", new Object[]{new FileType(exts, parts[1].endsWith("*"))});
            r.setAttributeValues("Citrix.MPS.AccessClient", new String[]{parts[0] + "Client"});
            r.setBehavior("Citrix.MPS.Launch", new FarmLaunch(parts[0]));
        }
        return published;
    }
}
