/*
 * Drives MainActivity against a local HTTP server. launch waits out the loading dialog and, if
 * asked, waits until the slider and app grid fill. The tests then check the loaded lists, the
 * links each item opens, the exit popup that back raises, the connectivity receiver and the
 * delayed start button. Each test starts its own server into the server field, which the @After
 * method stops. AdActivityTest also uses the static helpers.
 */
package com.smart.pubgphotoframes;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.smart.pubgphotoframes.Connection.NetworkChangeReceiver;
import com.smart.pubgphotoframes.Rest.Constants;
import com.smart.pubgphotoframes.Rest.ConstantsTest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import static com.smart.pubgphotoframes.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity: launch, links, leaving, connectivity and the start button. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static final String SONG = "https://play.google.com/store/apps/details?id=com.birthday.songmaker";
    /**
     * Each test must set this, because stop() calls server.stop without a null check.
     */
    HttpServer server;
    MainActivity a;
    /**
     * Kept so that tests can drive later lifecycle steps such as pause, resume and destroy.
     */
    ActivityController<MainActivity> c;

    @After
    public void stop() {
        server.stop(0);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void back(Activity a) {
        // Both halves are sent because an Activity starts tracking the back key on key down and
        // calls onBackPressed on the matching key up.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    static void opened(Activity a, String url) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(url, i.getDataString());
    }

    void launch(boolean slides) throws Exception {
        Intent i = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        c = Robolectric.buildActivity(MainActivity.class, i).setup();
        a = c.get();
        Dialog d = ShadowDialog.getLatestDialog();
        // The loading dialog is recognised by a ProgressBar as the first child of its content.
        assertTrue(((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar);
        waitFor(() -> !d.isShowing());
        shadowOf(a).getNextStartedActivity(); // the permission request
        if (slides) {
            // Lists arrive in the background, so with slides this waits for more than three app
            // cells and more than one pager child.
            waitFor(() -> grid(R.id.Rvapplist).getChildCount() > 3 && pager().getChildCount() > 1);
        }
    }

    RecyclerView grid(int id) {
        return a.findViewById(id);
    }

    ViewPager pager() {
        return (ViewPager) ((ViewGroup) a.findViewById(R.id.slider)).getChildAt(0);
    }

    View app(int pos) {
        // Throws a NullPointerException if that position has no holder yet, which is why callers
        // wait in launch first.
        return grid(R.id.Rvapplist).findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void launchLoadsLists() throws Exception {
        server = TestSupport.startServer();
        launch(true);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(a).getLastRequestedPermission().requestedPermissions);
        // With the served data, the slider is expected to hold 3 pages, the app grid 5 items and
        // the exit grid 3, and both grids are three columns wide.
        assertEquals(3, pager().getAdapter().getCount());
        assertEquals("Pocket Song Maker", ((TextView) app(3).findViewById(R.id.tv_appname)).getText().toString());
        assertEquals(5, grid(R.id.Rvapplist).getAdapter().getItemCount());
        assertEquals(3, grid(R.id.Rvexitlist).getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid(R.id.Rvapplist).getLayoutManager()).getSpanCount());
        assertEquals(3, ((GridLayoutManager) grid(R.id.Rvexitlist).getLayoutManager()).getSpanCount());
        View lbl = a.findViewById(R.id.lbl);
        // Seeing INVISIBLE and then VISIBLE shows that lbl keeps toggling.
        waitFor(() -> lbl.getVisibility() == View.INVISIBLE);
        waitFor(() -> lbl.getVisibility() == View.VISIBLE);
        c.pause().stop().destroy();
        int shown = lbl.getVisibility();
        // After pause, stop and destroy, 700 ms plus an idle must leave the visibility unchanged,
        // so the toggling ends with the activity.
        Thread.sleep(700);
        idle();
        assertEquals(shown, lbl.getVisibility());
    }

    @Test
    public void linksOpen() throws Exception {
        server = TestSupport.startServer();
        launch(true);
        click(pager().getChildAt(1));
        // Page 1 and app position 3 open the second and fourth store entries, because positions
        // count from zero.
        opened(a, "https://play.google.com/store/apps/details?id=com.example.app2");
        click(app(3).findViewById(R.id.iv_icon));
        opened(a, "https://play.google.com/store/apps/details?id=com.example.app4");
        // Back raises the exit popup; its imgnative opens SONG and also closes the popup.
        back(a);
        click(a.findViewById(R.id.imgnative));
        opened(a, SONG);
        assertEquals(View.GONE, a.findViewById(R.id.exitpopup).getVisibility());
    }

    @Test
    public void leaving() throws Exception {
        server = TestSupport.startServer();
        launch(true);
        View popup = a.findViewById(R.id.exitpopup);
        back(a);
        assertEquals(View.VISIBLE, popup.getVisibility());
        // No only hides the popup. Yes hides it, finishes the activity and empties
        // Constants.sliderlist.
        click(a.findViewById(R.id.no));
        assertEquals(View.GONE, popup.getVisibility());
        assertFalse(a.isFinishing());
        back(a);
        click(a.findViewById(R.id.yes));
        assertEquals(View.GONE, popup.getVisibility());
        assertTrue(a.isFinishing());
        assertTrue(Constants.sliderlist.isEmpty());
    }

    @Test
    public void backTwiceHidesExitPopup() throws Exception {
        server = TestSupport.startServer();
        launch(true);
        back(a);
        // A second back closes the popup instead of finishing the activity.
        back(a);
        assertEquals(View.GONE, a.findViewById(R.id.exitpopup).getVisibility());
        assertFalse(a.isFinishing());
        // Keys other than back are expected to pass through unhandled.
        assertFalse(a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void connectivity() throws Exception {
        server = TestSupport.startServer();
        launch(false);
        // Forced to false first, so the next broadcast has to set it back to true.
        MainActivity.isonline = false;
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the default active network, the receiver is expected to report online and raise no
        // alert.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertTrue(MainActivity.isonline);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A disconnected Wi-Fi network must make isonline false and show an alert.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertFalse(MainActivity.isonline);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The receiver is registered only while resumed: pause removes it and resume adds exactly
        // one.
        c.pause();
        assertEquals(0, receivers());
        c.resume();
        assertEquals(1, receivers());
    }

    static long receivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(w -> w.getBroadcastReceiver() instanceof NetworkChangeReceiver).count();
    }

    @Test
    public void startButton() throws Exception {
        server = TestSupport.startServer();
        launch(false);
        ShadowChoreographer.setPaused(true);
        click(a.findViewById(R.id.btnhome));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The dialog must stay up with nothing started for 2900 ms. 100 ms more, 3000 in all,
        // closes it and starts AdActivity, so the delay lies above 2900 and at most 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(d.isShowing());
        assertEquals(AdActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noSlidesLeavesGridsEmpty() throws Exception {
        server = ConstantsTest.serve(200, "{\"slider\":[],\"applist\":[{\"img\":\"i\",\"imgurl\":\"u\","
                + "\"imgname\":\"n\"}],\"exitlist\":[]}");
        launch(false);
        idle();
        // The server sends one app but no slides or exit entries. applist is still stored, yet
        // neither grid gets an adapter.
        assertEquals(1, Constants.applist.size());
        assertNull(grid(R.id.Rvapplist).getAdapter());
        assertNull(grid(R.id.Rvexitlist).getAdapter());
    }
}
