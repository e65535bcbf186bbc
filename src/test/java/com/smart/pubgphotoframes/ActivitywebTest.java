/*
 * Builds Activityweb through create, start and resume and checks the title in TvTitle. It then
 * clicks Imgback, idles the main looper so posted work runs, and expects the activity to be
 * finishing.
 */
package com.smart.pubgphotoframes;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Activityweb: the privacy title and back. */
@RunWith(RobolectricTestRunner.class)
public class ActivitywebTest {

    @Test
    public void titleAndBack() {
        Activity a = Robolectric.buildActivity(Activityweb.class).setup().get();
        assertEquals("Privacy Policy", ((TextView) a.findViewById(R.id.TvTitle)).getText().toString());
        a.findViewById(R.id.Imgback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
