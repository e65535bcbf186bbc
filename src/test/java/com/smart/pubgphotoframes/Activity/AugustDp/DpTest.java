/*
 * Runs ActivitySelectframe from the AugustDp package against a server from
 * TestSupport.startServer, checking the loaded list, the editor it opens and the failure path.
 * Each test gets a fresh server and an empty Constants.dplist, so no test sees a list an earlier
 * test loaded. Waits are polled with waitFor because the load runs on its own thread and lands
 * through a main-looper post.
 */
package com.smart.pubgphotoframes.Activity.AugustDp;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;

import com.smart.pubgphotoframes.Activity.AugustFrame.EditorTest;
import com.smart.pubgphotoframes.Activity.AugustFrame.FrameListTest;
import com.smart.pubgphotoframes.Data.ModelCake;
import com.smart.pubgphotoframes.R;
import com.smart.pubgphotoframes.Rest.Constants;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import static com.smart.pubgphotoframes.TestSupport.startServer;
import static com.smart.pubgphotoframes.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The DP list loaded from the server stand-in, its failure popup, and the DP editor it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FrameListTest.AtNames.class)
public class DpTest {
    HttpServer server;

    @Before
    public void start() throws Exception {
        server = startServer();
        Constants.dplist = new ArrayList<>();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void list() throws Exception {
        ActivitySelectframe a = Robolectric.buildActivity(ActivitySelectframe.class).setup().get();
        // The list arrives from a worker thread, so the test polls until an adapter is set.
        waitFor(() -> a.Rvframelist.getAdapter() != null);
        // Exactly one dialog was shown during the load, and it is closed again once the list is
        // there.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertEquals(6, a.Rvframelist.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) a.Rvframelist.getLayoutManager()).getSpanCount());
        // The started intent targets this package's ActivityCreateFrame and carries the tapped
        // index, 1, as position.
        Intent i = FrameListTest.tap(a, 1);
        assertEquals(ActivityCreateFrame.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("position", -1));
    }

    @Test
    public void editor() throws Exception {
        // Two entries go into framelist before the editor opens; the pager below still has six
        // pages.
        Constants.framelist = new ArrayList<>(Arrays.asList(new ModelCake("f1", "f1"), new ModelCake("f2", "f2")));
        ActivitySelectframe a = Robolectric.buildActivity(ActivitySelectframe.class).setup().get();
        waitFor(() -> a.Rvframelist.getAdapter() != null);
        ActivityCreateFrame e = Robolectric.buildActivity(ActivityCreateFrame.class, FrameListTest.tap(a, 1)).setup().get();
        // From position 1 the editor starts on f3, and one swipe and tap moves it to f9.
        EditorTest.frame(e.Imgcreate, R.drawable.f3);
        assertEquals(6, e.mPager.getAdapter().getCount());
        EditorTest.swipeAndTap(e, e.Imgframe, e.mPager);
        EditorTest.frame(e.Imgcreate, R.drawable.f9);
        // A key the editor does not handle comes back as not consumed.
        assertFalse(e.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void failure() throws Exception {
        // With none/ appended, every list address changes, so the load fails and reports true to
        // its callback.
        Constants.BASE_URL += "none/";
        ActivitySelectframe a = Robolectric.buildActivity(ActivitySelectframe.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // On failure an alert starting with "No internet" stays open, the first shown dialog is
        // closed, and no adapter is ever set.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("No internet"));
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertNull(a.Rvframelist.getAdapter());
    }
}
