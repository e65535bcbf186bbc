/*
 * Starts HomeActivity and checks that its banner holder contains an AdView. It then presses the
 * photo, song and back buttons in turn and checks what each one starts.
 */
package com.smart.pubgphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.smart.pubgphotoframes.Activity.AugustFrame.ActivitySelectframe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** HomeActivity: banner, frame list, song-maker link, back. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void home() {
        Activity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The banner view must be the first child of LlBanner.
        assertTrue(((LinearLayout) a.findViewById(R.id.LlBanner)).getChildAt(0) instanceof AdView);
        Intent next = click(a, R.id.imgPhoto);
        assertEquals(ActivitySelectframe.class.getName(), next.getComponent().getClassName());
        next = click(a, R.id.imgSong);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.birthday.songmaker", next.getDataString());
        // Back starts nothing here; only finishing is checked.
        click(a, R.id.Imgback);
        assertTrue(a.isFinishing());
    }

    /**
     * Clicks, runs posted work, then returns and removes the next started intent, or returns null
     * if the click started none.
     */
    static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }
}
