/*
 * Runs ActivityOutput under Robolectric with a red bitmap placed in the loadpopup singleton, and
 * checks the result of each button: files written to external storage, intents started, toasts and
 * dialogs shown. Every test builds a fresh activity through start, which can grant the storage
 * permission and sets the from extra. Buttons are pressed through click, which idles the main
 * looper so that posted work runs before the asserts.
 */
package com.smart.pubgphotoframes;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.smart.pubgphotoframes.Data.loadpopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** ActivityOutput: save, share, home and back, as the filter screen starts it. */
@RunWith(RobolectricTestRunner.class)
public class ActivityOutputTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void image() throws Exception {
        // FileProvider keeps each authority's path roots in this static map. Clearing it makes the
        // provider resolve them again against this test's storage directory instead of reusing
        // roots from an earlier test.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Bitmap b = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        // The save and share tests expect ActivityOutput to write this 60 by 40 bitmap out, so the
        // files they find must be non-empty.
        loadpopup.getInstance().bitmap = b;
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    Activity start(String from, boolean granted) {
        // Without the grant, the activity has to ask for WRITE_EXTERNAL_STORAGE, and
        // refusedPermission relies on that.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The tests expect from "6" to give .jpg files and from "4" to give a .gif on share.
        Intent i = new Intent(app, ActivityOutput.class).putExtra("from", from);
        return Robolectric.buildActivity(ActivityOutput.class, i).setup().get();
    }

    static String[] list(String dir) {
        String[] names = new File(Environment.getExternalStorageDirectory(), dir).list();
        // File.list returns null when the folder was never created, so an empty array lets a
        // length assertion fail plainly instead of throwing.
        return names == null ? new String[0] : names;
    }

    @Test
    public void save() {
        click(start("6", true), R.id.Sldownload);
        String dir = app.getString(R.string.app_name);
        String[] names = list(dir);
        // Exactly one file is expected, named PubG, then eight digits, an underscore, six digits
        // and .jpg.
        assertEquals(1, names.length);
        assertTrue(names[0].matches("PubG\\d{8}_\\d{6}\\.jpg"));
        File root = new File(Environment.getExternalStorageDirectory(), dir);
        assertTrue(new File(root, names[0]).length() > 0);
        assertEquals("Download Completed at " + root, ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(new File(root, names[0]).getAbsolutePath()));
    }

    @Test
    public void refusedPermission() {
        Activity a = start("6", false);
        click(a, R.id.Sldownload);
        PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // Answers the recorded request as refused; -1 is PackageManager.PERMISSION_DENIED.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        assertEquals("Permission alert", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void share() {
        Activity a = start("6", true);
        int[] ids = {R.id.Slshare, R.id.Slwhtsup, R.id.Slfb, R.id.Slinsta};
        String[] pkgs = {null, "com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        for (int k = 0; k < ids.length; k++) {
            click(a, ids[k]);
            // getNextStartedActivity removes the intent from the queue, so each pass sees only the
            // intent that its own click started.
            Intent sent = shadowOf(a).getNextStartedActivity();
            // The first button, null in pkgs, wraps an ACTION_SEND with no package in a chooser;
            // the others set the package directly.
            if (k == 0) {
                assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(pkgs[k], sent.getPackage());
            Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("com.smart.pubgphotoframes.provider", uri.getAuthority());
            assertTrue(uri.getPath().matches("/external_files/Share Images/sent/tempImg\\d{8}_\\d{6}\\.jpg"));
            // substring(16) drops "/external_files/" (16 characters), so the rest of the Uri path
            // is looked up again under external storage.
            assertTrue(new File(Environment.getExternalStorageDirectory(), uri.getPath().substring(16)).length() > 0);
        }
    }

    @Test
    public void missingApp() {
        // With checkActivities on, starting an intent that no activity handles throws
        // ActivityNotFoundException, and the activity is expected to turn that into the toast
        // checked below.
        shadowOf(app).checkActivities(true);
        click(start("6", true), R.id.Slwhtsup);
        assertEquals("Whatsapp App not found.Please intsall it", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gifWhenFrom4() {
        click(start("4", true), R.id.Slshare);
        String[] names = list("Share Images/sent");
        assertEquals(1, names.length);
        assertTrue(names[0].endsWith(".gif"));
    }

    @Test
    public void homeAndBack() {
        Activity a = start("6", true);
        click(a, R.id.home);
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Only the CLEAR_TOP bit is tested, so other flags may also be set.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(home.hasExtra("noads"));
        click(a, R.id.Imgback);
        assertTrue(a.isFinishing());
    }
}
