/*
 * Starts FilterMainActivity the way the editor does: the captured bitmap goes into the loadpopup
 * singleton, and name and from go into the intent; then the test drives the screen by clicks.
 * shown() reads the bitmap behind Imgfilter, so each test compares pixels before and after a
 * thumbnail tap. Every click is followed by idling the main looper, so work the screen posts has
 * finished before the next assertion.
 */
package com.smart.pubgphotoframes.Activity.AugustFilter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.smart.pubgphotoframes.ActivityOutput;
import com.smart.pubgphotoframes.Data.loadpopup;
import com.smart.pubgphotoframes.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** FilterMainActivity as the editor starts it: the captured image, its filter thumbnails, done and back. */
@RunWith(RobolectricTestRunner.class)
public class FilterMainActivityTest {
    Bitmap captured;
    Activity a;

    @After
    public void idle() {
        // Runs posts still queued after a test so they cannot spill into the next one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void start() {
        // One solid colour means a single pixel, (5, 5), stands for the whole image when comparing
        // filters.
        captured = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        captured.eraseColor(Color.rgb(120, 90, 60));
        loadpopup.getInstance().bitmap = captured;
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FilterMainActivity.class)
                .putExtra("name", "PubG DP").putExtra("from", "6");
        a = Robolectric.buildActivity(FilterMainActivity.class, i).setup().get();
    }

    Bitmap shown() {
        return ((BitmapDrawable) ((ImageView) a.findViewById(R.id.Imgfilter)).getDrawable()).getBitmap();
    }

    void tap(int thumb) {
        RecyclerView row = a.findViewById(R.id.Rvthumbnails);
        // getChildAt counts laid-out child views, not adapter positions, so thumb must be a row
        // already on screen.
        tap(row.getChildAt(thumb).findViewById(R.id.thumbnail));
    }

    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filterAndDone() {
        start();
        // Before any tap the screen shows the very same captured object, not a copy.
        assertSame(captured, shown());
        assertEquals("PubG DP", ((TextView) a.findViewById(R.id.TvTitle)).getText().toString());
        RecyclerView row = a.findViewById(R.id.Rvthumbnails);
        assertEquals(6, row.getAdapter().getItemCount());
        tap(1);
        Bitmap filtered = shown();
        assertNotEquals(captured.getPixel(5, 5), filtered.getPixel(5, 5));
        tap(a.findViewById(R.id.Imgdone));
        // Done starts ActivityOutput, passes from through unchanged, and leaves the filtered
        // bitmap in loadpopup for the next screen.
        Intent out = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityOutput.class.getName(), out.getComponent().getClassName());
        assertEquals("6", out.getStringExtra("from"));
        assertSame(filtered, loadpopup.getInstance().bitmap);
        tap(a.findViewById(R.id.Imgback));
        assertTrue(a.isFinishing());
    }

    @Test
    public void plainFilterKeepsPixels() {
        start();
        tap(3);
        assertNotEquals(captured.getPixel(5, 5), shown().getPixel(5, 5));
        tap(0);
        // Thumbnail 0 gives back the original pixels after filter 3 was applied, so filters are
        // not stacked on the last result.
        assertEquals(captured.getPixel(5, 5), shown().getPixel(5, 5));
    }
}
