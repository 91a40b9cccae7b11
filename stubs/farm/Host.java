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
 * factory and prints every resource that the transformer returns.
 */
public class Host {
    public static void main(String[] args) throws Exception {
        Resource[] published = new Resource[args.length];
        for (int i = 0; i < args.length; i++) {
            published[i] = publish(args[i]);
        }
        Transformer transformer = new FTAProviderFactory().createTransformer(null, new FarmProvider(published), null, new HashMap());
        System.out.println(transformer.getComponentDescription() + " " + transformer.getComponentVersionMajor() + "."
                + transformer.getComponentVersionMinor() + " by " + transformer.getComponentVendor());
        Component[] children = transformer.getChildComponents();
        for (int i = 0; i < children.length; i++) {
            System.out.println("over " + children[i].getComponentDescription());
        }
        Context context = new Context();
        QueryResult result = transformer.findResources(new Query(), context);
        Resource[] resources = result.getResources();
        for (int i = 0; i < resources.length; i++) {
            String url = resources[i].getAttributeString("Citrix.AccessURL");
            String line = (url == null ? "player" : url) + " " + Arrays.toString(resources[i].getAttributeStringValues("Citrix.ResourceType"))
                    + " clients " + Arrays.toString(resources[i].getAttributeStringValues("Citrix.MPS.AccessClient"));
            MPSLaunch launch = (MPSLaunch)resources[i].getBehavior("Citrix.MPS.Launch");
            if (launch != null) {
                CommonAppLaunchInfo info = launch.launch(new HashMap(), context, new AppLaunchParams());
                line += " launches " + info.getApplication() + " \"" + info.getCommandLine() + "\"";
            }
            System.out.println(line);
        }
        System.out.println("status " + result.getStatus());
    }

    /**
     * Publishes NAME=.EXT,.EXT as a player of those extensions, the farm default for them with a
     * trailing *, and any other argument as a document with that access URL.
     */
    public static Resource publish(String arg) {
        Resource resource = new Resource();
        int eq = arg.indexOf('=');
        if (eq < 0) {
            resource.setAttributeValues("Citrix.ResourceType", new String[]{"Citrix.MPS.Document"});
            resource.setAttributeValues("Citrix.AccessURL", new String[]{arg});
            return resource;
        }
        String name = arg.substring(0, eq);
        boolean farmDefault = arg.endsWith("*");
        String[] exts = arg.substring(eq + 1, arg.length() - (farmDefault ? 1 : 0)).toUpperCase().split(",");
        resource.setAttributeValues("Citrix.ResourceType", new String[]{"Citrix.MPS.Application"});
        resource.setAttributeValues("Citrix.MPS.PlaysFileExtension", exts);
        resource.setAttributeValues("Citrix.MPS.PlaysFileType", new Object[]{new FileType(exts, farmDefault)});
        resource.setAttributeValues("Citrix.MPS.AccessClient", new String[]{name + "Client"});
        resource.setBehavior("Citrix.MPS.Launch", new FarmLaunch(name));
        return resource;
    }
}
