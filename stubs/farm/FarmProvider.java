package farm;

import com.pelvaro.wing.Component;
import com.pelvaro.wing.core.Context;
import com.pelvaro.wing.core.Provider;
import com.pelvaro.wing.core.Query;
import com.pelvaro.wing.core.QueryResult;
import com.pelvaro.wing.core.QueryStatus;
import com.pelvaro.wing.core.Resource;

import java.util.Arrays;

/**
 * Stand-in for the farm of published applications: answers queries, completely, from resources held in memory.
 */
public class FarmProvider implements Provider {
    private Resource[] resources;

    public FarmProvider(Resource[] resources) {
        this.resources = resources;
    }

    public QueryResult findResources(Query query, Context context) {
        return new QueryResult(Arrays.stream(resources).filter(query::matches).toArray(Resource[]::new), QueryStatus.COMPLETE);
    }

    public String getComponentDescription() {
        return "Farm stand-in";
    }

    public int getComponentVersionMajor() {
        return 1;
    }

    public int getComponentVersionMinor() {
        return 0;
    }

    public long getComponentRevision() {
        return 0;
    }

    public String getComponentVendor() {
        return "stand-in";
    }

    public Component[] getChildComponents() {
        return new Component[0];
    }

    public void dispose() {
    }
}
