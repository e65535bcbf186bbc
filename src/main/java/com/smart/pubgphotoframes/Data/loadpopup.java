/*
 * A lazily created shared instance reached through getInstance. The progress dialog is the only
 * popup kept in a field: show replaces it and hideprogress clears it, while each message popup is
 * built fresh and not kept. The editor and filter screens read and write the public arrays and
 * bitmap directly, so bitmap holds whichever image was stored last.
 */
package com.smart.pubgphotoframes.Data;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Window;
import android.widget.ProgressBar;

import com.smart.pubgphotoframes.R;

/**
 * Shows the app's progress and message popups, and holds the data the editor screens share: the
 * captured card, the text colours, the font paths and the sticker drawables.
 */
public class loadpopup {
    private static loadpopup instance;
    /**
     * The spinner now showing, or null; hideprogress always leaves it null.
     */
    Dialog progress;

    /**
     * Set by the editor on done and overwritten by the filter screen with the filtered image.
     */
    public Bitmap bitmap;
    /**
     * Text colours offered by the colour list; the hex entries are opaque ARGB values.
     */
    public int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, 0xFF1565C0, 0xFF2E7D32, 0xFFF9A825, 0xFF6A1B9A, 0xFFEF6C00};
    /**
     * Asset paths that are opened with Typeface.createFromAsset when a font is tapped.
     */
    public String[] fontpath = {"fonts/DejaVuSans.ttf", "fonts/DejaVuSerif.ttf", "fonts/DejaVuSansMono.ttf", "fonts/DejaVuSans-Bold.ttf"};
    public int[] emoji = {R.drawable.emoji1, R.drawable.emoji2, R.drawable.emoji3, R.drawable.emoji4};

    public static loadpopup getInstance() {
        if (instance == null) {
            instance = new loadpopup();
        }
        return instance;
    }

    /**
     * showprogress and showprogress1 behave identically.
     */
    public void showprogress(Activity activity) {
        show(activity);
    }

    public void showprogress1(Activity activity) {
        show(activity);
    }

    /**
     * A spinner the user cannot dismiss. Any popup already showing is replaced.
     */
    private void show(Activity activity) {
        // Any earlier spinner is dismissed first, so at most one is tracked; an activity that is
        // finishing gets no new dialog.
        hideprogress();
        if (activity.isFinishing()) {
            return;
        }
        progress = new Dialog(activity);
        progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progress.setContentView(new ProgressBar(activity));
        // Neither back nor a tap outside closes the spinner; only hideprogress does.
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
    }

    public void hideprogress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        // Cleared even if the dialog was already gone, so hideprogress can be called any number of
        // times.
        progress = null;
    }

    public void showconnectionpopup(Activity activity) {
        showconnectionpopup(activity, "No internet connection. Please check your connection and try again.");
    }

    public void showconnectionpopup(Activity activity, String msg) {
        // No dialog is built for an activity that is finishing.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
