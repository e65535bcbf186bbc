/*
 * Opens ActivityCreateFrame from the frame list's item at position 2 before each test, then checks
 * the editor through clicks, key events and touches sent through the window. The pixel helpers
 * draw a view or decode a drawable into a bitmap and sample a point given in hundredths, so checks
 * hold at any layout size; frame() compares the top-centre pixel of the shown frame with the
 * drawable's. touch() idles the main looper for 20 ms before and after each event, so handlers and
 * animations run between steps. DpTest uses the static helpers too.
 */
package com.smart.pubgphotoframes.Activity.AugustFrame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.smart.pubgphotoframes.Activity.AugustFilter.FilterMainActivity;
import com.smart.pubgphotoframes.Data.loadpopup;
import com.smart.pubgphotoframes.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.smart.pubgphotoframes.Activity.AugustFrame.FrameListTest.item;
import static com.smart.pubgphotoframes.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The frame editor opened from the frame list: photo, frame pager, text, stickers, done, and its rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FrameListTest.AtNames.class)
public class EditorTest {
    ActivityCreateFrame a;

    @Before
    public void open() throws Exception {
        Activity list = Robolectric.buildActivity(ActivitySelectframe.class).setup().get();
        // The intent that FrameListTest.tap captures carries position 2, so the editor starts just
        // as the list would start it.
        a = Robolectric.buildActivity(ActivityCreateFrame.class, FrameListTest.tap(list, 2)).setup().get();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pixel at (x, y) of what the view draws; x, y in hundredths of its size. */
    public static int px(View v, int x, int y) {
        // The bitmap is sized from the view, so the view must already be laid out: createBitmap
        // throws on a zero width or height.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // A 200 by 300 view with x = 50, y = 3 is sampled at pixel (100, 9); integer division
        // rounds down.
        return b.getPixel(v.getWidth() * x / 100, v.getHeight() * y / 100);
    }

    /** The pixel at (x, y), in hundredths, of a drawable resource. */
    public static int px(int id, int x, int y) {
        Bitmap b = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), id);
        // Sampling in hundredths makes the same point of a drawable and of a view comparable when
        // their sizes differ.
        return b.getPixel(b.getWidth() * x / 100, b.getHeight() * y / 100);
    }

    /** Waits until the editor's frame shows the frame drawable's border. */
    public static void frame(View frame, int id) throws Exception {
        // Width is tested first so px never draws an unlaid view, and the whole check is retried
        // because the frame image may arrive later.
        waitFor(() -> frame.getWidth() > 0 && px(frame, 50, 3) == px(id, 50, 3));
    }

    /** A finger at (x, y), in hundredths of the view's place, sent to the activity's window. */
    public static void touch(Activity a, View v, int action, int x, int y) {
        // idleFor moves the main looper's clock on by 20 ms and runs what is due, so events get
        // distinct times and posted work finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        int[] at = new int[2];
        // Window coordinates are needed because the event goes to the activity, which routes it
        // down to the view by position.
        v.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        // A view at (0, 100) in the window, 400 wide and 200 high, touched at (20, 50) receives
        // the event at (80, 200).
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + v.getWidth() * x / 100f, at[1] + v.getHeight() * y / 100f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Opens the frame pager, swipes it one page on with a finger and taps that page. */
    public static void swipeAndTap(Activity a, View frameButton, View pager) {
        frameButton.performClick();
        // DOWN at 80 percent of the width, then MOVEs at 70 down to 20 in steps of 10, then UP at
        // 20: a leftward drag over 60 percent of the pager.
        for (int x = 80; x >= 20; x -= 10) {
            touch(a, pager, x == 80 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, 50);
        }
        touch(a, pager, MotionEvent.ACTION_UP, 20, 50);
        // A second of idle time lets the pager settle on the new page before it is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(a, pager, MotionEvent.ACTION_DOWN, 50, 50);
        touch(a, pager, MotionEvent.ACTION_UP, 50, 50);
        // Tapping a page hides the pager.
        assertEquals(GONE, pager.getVisibility());
    }

    void pick() throws Exception {
        a.Imggallery.performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked file is one of the app's drawables read from the source tree, so the path
        // depends on the directory the tests run in.
        Uri uri = Uri.fromFile(new File("src/main/res/drawable-nodpi/emoji2.png").getAbsoluteFile());
        // receiveResult hands the pick result back as if the gallery had answered, and the image
        // then loads asynchronously.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        waitFor(() -> a.Imgpick.getDrawable() != null);
    }

    void back() {
        // Only the down event is sent, which backClosesPanel shows is enough for the editor to
        // react.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void photo() throws Exception {
        frame(a.Imgcreate, R.drawable.f3);
        pick();
        a.ImgText.performClick();
        a.findViewById(R.id.ImgDone).performClick();
        // Dragging from (20, 20) to (30, 40) moves the photo by a tenth of its width and a fifth
        // of its height, and leaves the text where it was.
        touch(a, a.Imgpick, MotionEvent.ACTION_DOWN, 20, 20);
        touch(a, a.Imgpick, MotionEvent.ACTION_MOVE, 30, 40);
        assertEquals(a.Imgpick.getWidth() / 10f, a.Imgpick.getTranslationX(), 1);
        assertEquals(a.Imgpick.getHeight() / 5f, a.Imgpick.getTranslationY(), 1);
        assertEquals(0f, a.Tvcustomtext.getTranslationX(), 0);
        touch(a, a.Tvcustomtext, MotionEvent.ACTION_DOWN, 50, 50);
        touch(a, a.Tvcustomtext, MotionEvent.ACTION_MOVE, 60, 50);
        assertEquals(a.Tvcustomtext.getWidth() / 10f, a.Tvcustomtext.getTranslationX(), 1);
    }

    @Test
    public void pager() throws Exception {
        swipeAndTap(a, a.Imgframe, a.mPager);
        // Position 2 starts on f3, and one swipe and tap shows f4.
        frame(a.Imgcreate, R.drawable.f4);
    }

    @Test
    public void text() throws Exception {
        a.ImgText.performClick();
        assertEquals(VISIBLE, a.Scrollview.getVisibility());
        a.edtname.setText("Ann");
        // Tvcustomtext follows the edit box as it is typed.
        assertEquals("Ann", a.Tvcustomtext.getText().toString());
        a.findViewById(R.id.ImgDone).performClick();
        assertEquals(GONE, a.Scrollview.getVisibility());
        assertEquals(VISIBLE, a.Tvcustomtext.getVisibility());
        a.Imgfont.performClick();
        assertEquals(VISIBLE, a.Rlfont.getVisibility());
        Typeface before = a.Tvcustomtext.getTypeface();
        item(a.RvFontlist, 1, R.id.app_name).performClick();
        assertNotSame(before, a.Tvcustomtext.getTypeface());
        a.imgclose.performClick();
        assertEquals(GONE, a.Rlfont.getVisibility());
        a.ImgColor.performClick();
        assertEquals(VISIBLE, a.Rlcolor.getVisibility());
        // Each swatch is scrolled into view and must differ from the panel's corner colour, so
        // none blends into the background.
        for (int i = 0; i < a.COLORS.length; i++) {
            a.Rvcolorlist.scrollToPosition(i);
            assertNotEquals(px(item(a.Rvcolorlist, i, R.id.cardfont), 50, 50), px(a.Rlcolor, 1, 1));
        }
        // Swatch 2 sets the text colour to exactly Color.RED.
        item(a.Rvcolorlist, 2, R.id.cardfont).performClick();
        assertEquals(Color.RED, a.Tvcustomtext.getCurrentTextColor());
        a.imgcolorclose.performClick();
        assertEquals(GONE, a.Rlcolor.getVisibility());
    }

    @Test
    public void sticker() throws Exception {
        a.Imgsticker.performClick();
        item(a.sticker_list, 0, R.id.app_name).performClick();
        assertEquals(GONE, a.sticker_list.getVisibility());
        // Sticker 0 shows emoji1 at the centre of the screenshot area.
        assertEquals(px(R.drawable.emoji1, 50, 50), px(a.Cvscreenshot, 50, 50));
    }

    @Test
    public void done() throws Exception {
        frame(a.Imgcreate, R.drawable.f3);
        pick();
        // bitmap is cleared first so the checks below see the one this click produces.
        loadpopup.getInstance().bitmap = null;
        a.Imgdone.performClick();
        Bitmap b = loadpopup.getInstance().bitmap;
        // The saved picture has the frame's border at its top centre.
        assertEquals(px(R.drawable.f3, 50, 3), b.getPixel(b.getWidth() / 2, b.getHeight() * 3 / 100));
        // Nothing starts during the click itself; FilterMainActivity starts only when idle runs
        // the posted work.
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(FilterMainActivity.class.getName(), i.getComponent().getClassName());
        // These are the same extras FilterMainActivityTest starts the filter screen with.
        assertEquals("PubG DP", i.getStringExtra("name"));
        assertEquals("6", i.getStringExtra("from"));
    }

    @Test
    public void noPhoto() {
        a.Imgdone.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without a picked photo, done shows an alert and starts nothing.
        assertEquals("Please add image first.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void emptyName() {
        a.ImgText.performClick();
        a.edtname.setText("");
        a.findViewById(R.id.ImgDone).performClick();
        assertEquals("Please Enter Name", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // An empty name shows an alert and keeps the text hidden.
        assertEquals(GONE, a.Tvcustomtext.getVisibility());
    }

    @Test
    public void noText() {
        a.Imgfont.performClick();
        a.ImgColor.performClick();
        // Font and colour each raise the same toast while there is no text, and neither panel
        // opens.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please add text first", ShadowToast.getTextOfLatestToast());
        assertEquals(GONE, a.Rlfont.getVisibility());
        assertEquals(GONE, a.Rlcolor.getVisibility());
    }

    @Test
    public void backClosesPanel() {
        assertFalse(a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        a.Imgsticker.performClick();
        // The first back only closes the open sticker list; the second finishes the screen.
        back();
        assertEquals(GONE, a.sticker_list.getVisibility());
        assertFalse(a.isFinishing());
        back();
        assertTrue(a.isFinishing());
    }
}
