/*
 * Loads the app's lists over HTTP and keeps them in shared static fields that any screen reads.
 * Each public loader starts a new thread, fetches and parses the whole JSON there, then posts a
 * runnable to the main looper that swaps in the new lists and calls the callback with false. Any
 * exception on the way, network or parse, posts callbackCall(true) instead and leaves the old
 * lists in place, so each load ends in one callback on the main thread, where the lists can be
 * read.
 */
package com.smart.pubgphotoframes.Rest;

import android.os.Handler;
import android.os.Looper;

import com.smart.pubgphotoframes.Data.ModelCake;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * The lists loaded from the list server at BASE_URL. Each load runs on its own thread and reports
 * on the main thread; the lists are replaced, on the main thread, only after a good answer.
 */
public class Constants {

    /** The list server's address; the start and the tests point it at the stand-in server. */
    public static String BASE_URL = "http://localhost:8080/";

    /**
     * The loaders replace these lists whole rather than adding to them, so a reference a caller
     * kept earlier still holds the old entries after a reload; no method here fills framelist.
     */
    public static ArrayList<Model> sliderlist = new ArrayList<>();
    public static ArrayList<Model> applist = new ArrayList<>();
    public static ArrayList<Model> exitlist = new ArrayList<>();
    public static ArrayList<ModelCake> framelist = new ArrayList<>();
    public static ArrayList<ModelCake> dplist = new ArrayList<>();

    public interface MyCallback {
        void callbackCall(boolean isfail);
    }

    /** Loads sliderlist, applist and exitlist from BASE_URL + "applist.json". */
    public static void getapplist(final MyCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // All three arrays must be present; a missing key throws, the load fails as a
                    // whole and none of the lists changes.
                    JSONObject json = new JSONObject(fetch(BASE_URL + "applist.json"));
                    final ArrayList<Model> slider = models(json.getJSONArray("slider"));
                    final ArrayList<Model> apps = models(json.getJSONArray("applist"));
                    final ArrayList<Model> exits = models(json.getJSONArray("exitlist"));
                    // The shared fields are written only inside this main-thread post, after
                    // parsing has finished, so main-thread readers never see a half-built list.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            sliderlist = slider;
                            applist = apps;
                            exitlist = exits;
                            callback.callbackCall(false);
                        }
                    });
                } catch (Exception e) {
                    fail(callback);
                }
            }
        }).start();
    }

    /** Loads dplist from BASE_URL + "dplist.json". */
    public static void getDplist(final MyCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONArray array = new JSONArray(fetch(BASE_URL + "dplist.json"));
                    final ArrayList<ModelCake> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        // Every element needs imgname and imgurl as strings, passed to ModelCake
                        // in that order; one bad element fails the whole load.
                        list.add(new ModelCake(item.getString("imgname"), item.getString("imgurl")));
                    }
                    post(new Runnable() {
                        @Override
                        public void run() {
                            dplist = list;
                            callback.callbackCall(false);
                        }
                    });
                } catch (Exception e) {
                    fail(callback);
                }
            }
        }).start();
    }

    /**
     * Reads img, imgurl and imgname from each object in the Model constructor's order; an empty
     * array gives an empty list, and a missing key throws JSONException to the loader.
     */
    private static ArrayList<Model> models(JSONArray array) throws Exception {
        ArrayList<Model> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            list.add(new Model(item.getString("img"), item.getString("imgurl"), item.getString("imgname")));
        }
        return list;
    }

    /** Returns the body of a GET on address; any status other than 200 is an IOException. */
    private static String fetch(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            // Connecting and reading each give up after 5000 ms, so an unreachable server ends in
            // an exception instead of a thread that waits forever.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // getResponseCode sends the request; a 404, for example, throws here and the loader
            // reports failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            // The body is buffered whole and decoded once, so a UTF-8 character split across two
            // 4096-byte reads still decodes correctly.
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static void post(Runnable runnable) {
        // Posts run in order on the main thread, so a loader's callback comes after its field
        // writes.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Failure is delivered by a post just like success, so callers receive true on the main thread
     * too.
     */
    private static void fail(final MyCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.callbackCall(true);
            }
        });
    }
}
