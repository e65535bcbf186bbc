/*
 * Checks that each way out of AdActivity (cancel button, back key and Imgads) starts
 * ActivitySelectframe and finishes the screen, and that Imgads first opens the SONG link. click,
 * back, opened and SONG come from MainActivityTest.
 */
package com.smart.pubgphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.smart.pubgphotoframes.Activity.AugustFrame.ActivitySelectframe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.smart.pubgphotoframes.MainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** AdActivity: every way out opens the frame list and finishes; Imgads also opens the store. */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    static Activity ad() {
        Activity a = Robolectric.buildActivity(AdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdActivity.class)).setup().get();
        // Precondition for every path: Rladview is visible right after setup.
        assertEquals(View.VISIBLE, a.findViewById(R.id.Rladview).getVisibility());
        return a;
    }

    static void framesOpened(Activity a) {
        assertEquals(ActivitySelectframe.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void waysOut() {
        Activity a = ad();
        click(a.findViewById(R.id.Imgcancelads));
        framesOpened(a);
        // Each path needs a new activity, because the previous one is already finishing.
        a = ad();
        back(a);
        framesOpened(a);
        a = ad();
        click(a.findViewById(R.id.Imgads));
        // opened must read the link intent before framesOpened runs, because both take intents
        // from one queue in start order.
        opened(a, SONG);
        framesOpened(a);
    }
}
