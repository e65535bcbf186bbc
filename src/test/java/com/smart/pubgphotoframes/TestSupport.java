/*
 * Gives the tests two shared tools: starting StubServer with Constants.BASE_URL pointed at it, and
 * polling the main looper until a condition holds.
 */
package com.smart.pubgphotoframes;

import android.os.Looper;

import com.smart.pubgphotoframes.Rest.Constants;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the server stand-in on a free port, and a wait that lets background work
 * post back to the main looper.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the server stand-in and points Constants at it; the caller stops it. */
    public static HttpServer startServer() throws IOException {
        // Port 0 picks a free port, which is read back for the URL.
        HttpServer server = StubServer.start(0);
        Constants.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server;
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each pass idles before checking, so results posted from background threads are seen. 200
        // passes with 50 ms sleeps add up to the ten seconds.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not met in time");
    }
}
