package com.pelvaro.wing.core.ftaprovider;

import static com.pelvaro.wing.core.ftaprovider.FTAProvider.*;
import static farm.Host.publish;
import static org.junit.jupiter.api.Assertions.*;

import com.pelvaro.wing.CommonAppLaunchInfo;
import com.pelvaro.wing.Component;
import com.pelvaro.wing.core.*;
import com.pelvaro.wing.core.mpssource.MPSLaunch;
import farm.FarmLaunch;
import farm.FarmProvider;
import java.util.HashMap;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class FTAProviderTest {
    /**
     * Attribute that holds a resource's types; a converted document carries the application type
     * after its document type.
     */
    static final String TYPE = "Citrix.ResourceType";

    /**
     * Discards the query's answer and returns the caller's array, which is the same array of
     * objects the farm filters.
     */
    static Resource[] convert(Resource... published) throws Exception {
        new FTAProviderFactory().createTransformer(null, new FarmProvider(published), null, null).findResources(new Query(), null);
        return published;
    }

    /**
     * Every null-argument check here expects IllegalArgumentException, not NullPointerException.
     */
    static void refused(Executable call) {
        assertThrows(IllegalArgumentException.class, call);
    }

    @Test
    void loadsTransformerThroughFactory() {
        FarmProvider source = new FarmProvider(new Resource[0]);
        // The transformer must keep the very source it was given, and the factory must refuse a
        // null source.
        assertSame(source, new FTAProviderFactory().createTransformer(null, source, null, null).getSource());
        refused(() -> new FTAProviderFactory().createTransformer(null, null, null, null));
    }

    @Test
    void makesDocumentsLaunchable() throws Exception {
        // Index 0 is the Viewer player of .PDF and index 1 is the document. The document should
        // take the player's access client and an FTALaunch.
        Resource doc = convert(publish("Viewer=.PDF", "a.pdf"))[1];
        assertArrayEquals(new String[]{"Citrix.MPS.Document", "Citrix.MPS.Application"}, doc.getAttributeStringValues(TYPE));
        assertEquals("ViewerClient", doc.getAttributeString("Citrix.MPS.AccessClient"));
        assertTrue(doc.getBehavior("Citrix.MPS.Launch") instanceof FTALaunch);
    }

    @Test
    void launchOpensDocumentInPlayer() throws Exception {
        MPSLaunch launch = (MPSLaunch)convert(publish("Viewer=.PDF", "a.pdf"))[1].getBehavior("Citrix.MPS.Launch");
        CommonAppLaunchInfo info = launch.launch(new HashMap(), null, null);
        assertEquals("Viewer", info.getApplication());
        assertEquals("a.pdf", info.getCommandLine());
    }

    @Test
    void choosesBestPlayerForFile() {
        // The extension keeps its dot and is upper-cased, matching the upper-cased extensions that
        // publish stores.
        assertEquals(".PDF", getFileExtension("docs/report.pdf"));
        Resource[] farm = publish("Editor=.TXT", "Viewer=.PDF", "Reader=.PDF");
        Query query = constructPlayerQuery(".PDF");
        assertFalse(query.matches(farm[0]));
        assertTrue(query.matches(farm[1]));
        // Viewer (1) and Reader (2) both play .PDF, and the first is expected. In A, B, C the farm
        // default B (trailing *) beats the earlier A. -1 means no player, including for a null
        // farm or a null extension.
        assertEquals(1, findBestPlayer(farm, ".PDF"));
        assertEquals(1, findBestPlayer(publish("A=.TXT", "B=.TXT*", "C=.TXT"), ".TXT"));
        assertEquals(-1, findBestPlayer(publish("A=.PDF"), ".TXT"));
        assertEquals(-1, findBestPlayer(null, ".TXT"));
        assertEquals(-1, findBestPlayer(farm, null));
    }

    @Test
    void describesComponentChain() throws Exception {
        FarmProvider first = new FarmProvider(new Resource[0]);
        Transformer transformer = new FTAProvider(first);
        assertArrayEquals(new Component[]{first}, transformer.getChildComponents());
        // After setSource, queries go to the new farm; its lone document, which has no player, is
        // still returned.
        transformer.setSource(new FarmProvider(publish("a.pdf")));
        assertEquals(1, transformer.findResources(new Query(), null).getResources().length);
    }

    @Test
    void passesOnlyPureDocumentsWithExtensionAndPlayerUnchanged() throws Exception {
        // None of these five documents may gain a launch: a.pdf already has the application type,
        // b.pdf has no type, readme has no dot, file. has an empty extension, and a.doc has no
        // player.
        Resource[] farm = publish("Viewer=.PDF", "a.pdf", "b.pdf", "readme", "file.", "a.doc");
        farm[1].setAttributeValues(TYPE, new String[]{"Citrix.MPS.Document", "Citrix.MPS.Application"});
        farm[2].setAttributeValues(TYPE, null);
        convert(farm);
        // Starts at 1 because the player at index 0 has a launch of its own.
        for (int i = 1; i < farm.length; i++) {
            assertNull(farm[i].getBehavior("Citrix.MPS.Launch"));
        }
    }

    @Test
    void returnsStatusOfHighestPrecedence() throws Exception {
        // INCOMPLETE outranks COMPLETE whichever of the two queries reports it.
        assertEquals(QueryStatus.INCOMPLETE, status(QueryStatus.COMPLETE, QueryStatus.INCOMPLETE));
        assertEquals(QueryStatus.INCOMPLETE, status(QueryStatus.INCOMPLETE, QueryStatus.COMPLETE));
    }

    /**
     * The source answers the caller's own query object, compared by identity, with sourceStatus,
     * and any other query, such as the player lookup, with lookupStatus.
     */
    static QueryStatus status(QueryStatus sourceStatus, QueryStatus lookupStatus) throws Exception {
        Query all = new Query();
        Provider source = new FarmProvider(publish("Viewer=.PDF", "a.pdf")) {
            public QueryResult findResources(Query query, Context context) {
                return new QueryResult(super.findResources(query, context).getResources(), query == all ? sourceStatus : lookupStatus);
            }
        };
        return new FTAProvider(source).findResources(all, null).getStatus();
    }

    @Test
    void refusesNullArguments() {
        // Each constructor and setter argument shown must not be null.
        refused(() -> new FTAProvider(null));
        refused(() -> new FTAProvider(new FarmProvider(new Resource[0])).setSource(null));
        refused(() -> new FTALaunch(null, "a.pdf"));
        refused(() -> new FTALaunch(new FarmLaunch("Viewer"), null));
    }
}
