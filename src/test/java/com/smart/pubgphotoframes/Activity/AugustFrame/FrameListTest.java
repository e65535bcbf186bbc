/*
 * Checks ActivitySelectframe in the AugustFrame package and provides helpers shared with
 * EditorTest and DpTest: a Resources shadow, a wait for a laid-out row, and a tap that returns the
 * started intent. The shadow is installed through @Config on each class that uses it, so frame
 * drawables looked up by name resolve in tests.
 */
package com.smart.pubgphotoframes.Activity.AugustFrame;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.smart.pubgphotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static com.smart.pubgphotoframes.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/** The frame list: ten frames in two columns with a banner; a tap opens the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FrameListTest.AtNames.class)
public class FrameListTest {

    /** Android reads "@drawable/f1" in getIdentifier as "drawable/f1"; Robolectric does not. */
    @Implements(Resources.class)
    public static class AtNames extends ShadowResources {
        @RealObject
        Resources res;

        @Implementation
        protected int getIdentifier(String name, String type, String pkg) {
            // Strips one leading @ and calls the real getIdentifier through the reflector; @Direct
            // skips this shadow, so the call does not loop back here, and names without @ pass
            // through unchanged.
            return reflector(Id.class, res).getIdentifier(name.replaceFirst("^@", ""), type, pkg);
        }

        @ForType(Resources.class)
        interface Id {
            @Direct
            int getIdentifier(String name, String type, String pkg);
        }
    }

    /** The view with the id in the list's row at pos, once laid out. */
    public static View item(RecyclerView list, int pos, int id) throws Exception {
        // RecyclerView creates rows during layout, which may come later than the call, so the
        // holder is polled until it exists.
        waitFor(() -> list.findViewHolderForAdapterPosition(pos) != null);
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    /** Taps the frame at pos in a list screen and returns the intent it starts after the ad. */
    public static Intent tap(Activity list, int pos) throws Exception {
        item(list.findViewById(R.id.Rvframelist), pos, R.id.Imgcake).performClick();
        // The first check shows the start is deferred; idle then runs what the click posted, and
        // that start is returned.
        assertNull(shadowOf(list).getNextStartedActivity());
        shadowOf(list.getMainLooper()).idle();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void list() throws Exception {
        ActivitySelectframe a = Robolectric.buildActivity(ActivitySelectframe.class).setup().get();
        // The count is read right after setup with no wait, so this list is filled while the
        // screen is created.
        assertEquals(10, a.Rvframelist.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) a.Rvframelist.getLayoutManager()).getSpanCount());
        // The banner is the first child of LlBanner.
        assertTrue(a.LlBanner.getChildAt(0) instanceof AdView);
        ImageView t = (ImageView) item(a.Rvframelist, 0, R.id.Imgcake);
        waitFor(() -> t.getDrawable() != null);
        Intent i = tap(a, 3);
        assertEquals(ActivityCreateFrame.class.getName(), i.getComponent().getClassName());
        assertEquals(3, i.getIntExtra("position", -1));
        a.findViewById(R.id.Imgback).performClick();
        assertTrue(a.isFinishing());
        // Idling runs what finishing posted before the test ends.
        shadowOf(a.getMainLooper()).idle();
    }
}
