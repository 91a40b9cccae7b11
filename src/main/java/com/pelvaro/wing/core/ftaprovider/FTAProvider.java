/*
 * Wraps a resource provider so that documents returned by a query gain a launch behavior taken
 * from an application that plays their file type. findResources passes the query to the wrapped
 * provider. Each resource tagged as a document but not as an application then goes to
 * convertDocument. That method takes the extension from the access URL, asks the same provider for
 * matching players, and picks one with findBestPlayer. The returned status is whichever of the
 * main query's status and the player lookups' statuses has the highest precedence.
 */
package com.pelvaro.wing.core.ftaprovider;

import com.pelvaro.wing.AccessTokenException;
import com.pelvaro.wing.Component;
import com.pelvaro.wing.SourceIOException;
import com.pelvaro.wing.core.Context;
import com.pelvaro.wing.core.Provider;
import com.pelvaro.wing.core.Query;
import com.pelvaro.wing.core.QueryOperator;
import com.pelvaro.wing.core.QueryResult;
import com.pelvaro.wing.core.QueryRule;
import com.pelvaro.wing.core.QueryStatus;
import com.pelvaro.wing.core.Resource;
import com.pelvaro.wing.core.Transformer;
import com.pelvaro.wing.core.mpssource.MPSLaunch;
import com.pelvaro.wing.types.FileType;

/**
 * This can be used to wrap any resource provider with a layer that will add application behaviors (eg launch)
 * to any documents, using the best matching player application.
 */
public class FTAProvider implements Transformer {
    private static final String DESCRIPTION = "File Type Association Transformer"; 
    
    private Provider provider;
    
    
    public FTAProvider(Provider provider) {
        if (provider == null) {
            throw new IllegalArgumentException("FTAProvider: Argument cannot be null");
        }
        this.provider = provider;
    }

    public QueryResult findResources(Query query, Context context) throws AccessTokenException, SourceIOException {
        QueryResult result = provider.findResources(query, context);
        QueryStatus status = result.getStatus();
        Resource [] resources = result.getResources();
        for (int i = 0; i < resources.length; i++) {
            Resource resource = resources[i];
            String [] types = resource.getAttributeStringValues("Citrix.ResourceType");
            // if doc types is not there, assume we don't know the type
            if (types != null) {
                boolean isdoc = false;
                boolean isapp = false;
                for (int j = 0; j < types.length; j++) {
                    if (types[j].equals("Citrix.MPS.Document")) {
                        isdoc = true;
                    } else if (types[j].equals("Citrix.MPS.Application")) {
                        isapp = true;
                    }
                }
                // A resource already tagged as an application is left alone, so a document that
                // has already been converted is not converted again.
                if (isdoc && !isapp) {
                  QueryStatus resexstatus = convertDocument(resource, context);
                  // A player lookup's status replaces the running status only when it ranks
                  // higher.
                  if (resexstatus.isHigherPrecedenceThan(status)) {
                      status = resexstatus;
                  }
                }
            }
        }
        // The result is rebuilt only to carry the merged status; the resources come from the
        // wrapped provider's result.
        return new QueryResult(result.getResources(), status);
    }




    public Provider getSource() {
        return provider;
    }
    
    public void setSource(Provider provider) {
        if (provider == null) {
            throw new IllegalArgumentException("Source provider must be non-null");
        }
        this.provider = provider;
    }

    public String getComponentDescription() {
        return FTAProvider.DESCRIPTION;
    }

    public int getComponentVersionMajor() {
        return 3;
    }

    public int getComponentVersionMinor() {
        return 0;
    }

    public long getComponentRevision() {
        return 79110;
    }

    public String getComponentVendor() {
        return "Citrix Systems Inc.";
    }

    public Component[] getChildComponents() {
        return new Provider[]{provider};
    }

    public void dispose() {
        
    }
    
    /**
     * Returns the text from the last dot onward, with the dot included and upper-cased;
     * "doc/report.pdf" gives ".PDF". It returns null when there is no dot or the dot is the last
     * character. The last dot may lie in a directory part, so "a.b/c" gives ".B/C".
     */
    public static String getFileExtension(String urlstring) {
        if (urlstring == null) {
            return null;
        }
        if (urlstring.lastIndexOf(".") == -1 || urlstring.lastIndexOf(".") == urlstring.length() - 1) {
            return null;
        }
        return urlstring.substring(urlstring.lastIndexOf(".")).toUpperCase();
    }

    public static Query constructPlayerQuery(String fileext) {
        Query result = new Query();
        result.addRule(new QueryRule("Citrix.ResourceType", QueryOperator.HAS_VALUE, "Citrix.MPS.Application"));
        result.addRule(new QueryRule("Citrix.MPS.PlaysFileExtension", QueryOperator.HAS_VALUE, fileext));
        return result;
    }

    /**
     * Returns the index in apps of the chosen player, or -1 if either argument is null or no file
     * type supports the extension. The first supporting app is taken, and any later match that is
     * a farm default replaces it. For apps A (match), B (default match) and C (default match), the
     * result is 2. Every played-file-type value is cast to FileType.
     */
    public static int findBestPlayer(Resource [] apps, String fileext) {
        int best = -1;
        if (apps == null || fileext == null) {
            return best;
        }
        for (int i = 0; i < apps.length; i++) {
            Object [] objs = apps[i].getAttributeValues("Citrix.MPS.PlaysFileType");
            if (objs != null) {
                for (int j = 0; j < objs.length; j++) {
                    FileType type = (FileType)objs[j];
                    if (type.supportsExtension(fileext)) {
                        if (type.isFarmDefault() || best == -1) {
                            best = i;
                        }
                    }
                }
            }
        }
        return best;
    }

    private QueryStatus convertDocument(Resource docres, Context context) throws AccessTokenException, SourceIOException {
        // With no access URL there is no extension, so findPlayers returns an empty result and the
        // document is left unchanged.
        String urlstring = docres.getAttributeString("Citrix.AccessURL");
        QueryResult playerres = findPlayers(urlstring, context);
        Resource [] apps = playerres.getResources();
        String fileext = getFileExtension(urlstring);
        int bestplayerno = findBestPlayer(apps, fileext);
        if (bestplayerno >= 0) {
            // If the chosen player has no launch behavior, the FTALaunch constructor throws
            // IllegalArgumentException.
            MPSLaunch mpslaunch = (MPSLaunch)apps[bestplayerno].getBehavior("Citrix.MPS.Launch");
            docres.setBehavior("Citrix.MPS.Launch", new FTALaunch(mpslaunch, urlstring));
            docres.setAttributeValues("Citrix.ResourceType", new String[]{"Citrix.MPS.Document", "Citrix.MPS.Application"});
            docres.setAttributeValues("Citrix.MPS.AccessClient", apps[bestplayerno].getAttributeValues("Citrix.MPS.AccessClient"));
        }
        return playerres.getStatus();
    }


    /**
     * Without an extension this skips the provider call and returns QueryResult.empty().
     */
    private QueryResult findPlayers(String urlstring, Context context) throws AccessTokenException, SourceIOException {
        String fileext = getFileExtension(urlstring);
        QueryResult playerres;
        if (fileext == null) {
            playerres = QueryResult.empty();
        } else {
            Query playerquery = constructPlayerQuery(fileext);
            playerres = provider.findResources(playerquery, context);
        }
        return playerres;
    }

    
    
}
