/*
 * Points Constants at a local HTTP server that answers with a fixed status and body, or at a
 * stopped one. It checks that getapplist reports failure through its callback and leaves the three
 * shared lists as they were. MainActivityTest also uses serve.
 */
package com.smart.pubgphotoframes.Rest;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.ArrayList;

import static com.smart.pubgphotoframes.TestSupport.waitFor;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Constants.getapplist: a bad answer or no server fails and keeps the lists. */
@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    /** A server answering every GET with code and body; Constants points at it. */
    public static HttpServer serve(int code, String body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for BASE_URL.
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", x -> {
            byte[] b = body.getBytes("UTF-8");
            // The length sent is the byte count, not the character count, so non-ASCII bodies stay
            // correct.
            x.sendResponseHeaders(code, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        s.start();
        Constants.BASE_URL = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
        return s;
    }

    private void failsKeepingLists(HttpServer s) throws Exception {
        ArrayList<Model> slides = new ArrayList<>(), apps = new ArrayList<>(), exits = new ArrayList<>();
        Constants.sliderlist = slides;
        Constants.applist = apps;
        Constants.exitlist = exits;
        // null until the callback runs; the test expects true, meaning failure.
        Boolean[] fail = {null};
        Constants.getapplist(f -> fail[0] = f);
        waitFor(() -> fail[0] != null);
        s.stop(0);
        assertTrue(fail[0]);
        // assertSame shows the fields still hold these exact lists and were not replaced.
        assertSame(slides, Constants.sliderlist);
        assertSame(apps, Constants.applist);
        assertSame(exits, Constants.exitlist);
    }

    @Test
    public void serverError() throws Exception {
        failsKeepingLists(serve(500, "{\"slider\":[],\"applist\":[],\"exitlist\":[]}"));
    }

    @Test
    public void badJson() throws Exception {
        failsKeepingLists(serve(200, "{\"slider\":[],\"applist\":1}"));
    }

    @Test
    public void serverStopped() throws Exception {
        HttpServer s = serve(200, "");
        // Stopped before the request, so the connection itself fails.
        s.stop(0);
        failsKeepingLists(s);
    }
}
