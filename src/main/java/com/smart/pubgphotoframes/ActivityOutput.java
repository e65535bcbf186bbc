/*
 * Shows a finished image and lets the user save it to external storage or share it, through a
 * chooser or through one fixed app. onCreate fills the image view from a "url" extra loaded by
 * Glide, or else from the bitmap held by the loadpopup singleton, then adds a banner ad. Each save
 * or share click first checks write-storage permission and only requests it when it is missing.
 * Otherwise it copies the image view's drawing cache into a timestamped file. The issingle flag
 * lets the interstitial load at most once per activity instance, across all save and share clicks.
 */
package com.smart.pubgphotoframes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.smart.pubgphotoframes.Data.loadintertialads;
import com.smart.pubgphotoframes.Data.loadpopup;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityOutput extends AppCompatActivity {

    @BindView(R.id.Imgoutput)
    ImageView Imgoutput;
    @BindView(R.id.Imgback)
    ImageView Imgback;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.home)
    ImageView home;
    Bitmap bitmap;
    /**
     * Replaced in onCreate by the "from" extra; the value "4" switches saved file names to a .gif
     * extension, and every other value gives .jpg.
     */
    String from = "1";
    boolean isshare=false;
    /**
     * Turns true after the first save or share starts the interstitial load, and stays true for
     * the life of this instance, so later clicks skip the ad.
     */
    boolean issingle=false;


    @OnClick(R.id.Imgback)
    void callonback() {
        onBackPressed();
    }

    @BindView(R.id.bannerads)
    RelativeLayout bannerads;

    @OnClick(R.id.home)
    void callhome() {
        // CLEAR_TOP with NEW_TASK returns to an existing MainActivity and drops the screens above
        // it instead of stacking a new one; the "noads" extra carries an empty string.
        Intent i = new Intent(this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("noads", "");
        startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_output);
        ButterKnife.bind(this);

        // Exceptions are only printed, so a failure partway through leaves the screen up with
        // whatever was already set, possibly without image or banner.
        try {
            Intent i = getIntent();
            from = i.getStringExtra("from");
            // A "url" extra takes priority over the shared bitmap; Glide loads asynchronously and
            // keeps the source data in its disk cache.
            if(i.hasExtra("url"))
            {
                GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(Imgoutput);
                String img=getIntent().getExtras().getString("url");
                Glide.with(this).load(img).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageViewTarget);
            }
            else {

                // Shows whatever bitmap the loadpopup singleton holds at this moment.
                bitmap = loadpopup.getInstance().bitmap;
                Imgoutput.setImageBitmap(bitmap);
            }
            setads();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the banner in code and keeps it in adView so onDestroy can release it; the ad unit id
     * comes from the banner_ad_unit_id string resource.
     */
    void setads() {
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // FILL_PARENT has the same value as MATCH_PARENT, so the banner fills banner_container in
        // both directions.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.FILL_PARENT);
        adContainer.addView(adView, params);
    }

    AdView adView;

    @Override
    protected void onDestroy() {
        // The banner is released with the screen, so it does not keep the activity.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }


    /**
     * With permission granted this goes straight to share("1"); without it only the request is
     * made, and the user must tap again, because onRequestPermissionsResult does not resume the
     * share.
     */
    @OnClick(R.id.Slshare)
    public void Imgshare() {
        isshare=true;
        if (!checkWriteExternalPermission()) {
            requestPermission();
        } else {
            share("1");

        }


    }

    /**
     * task picks the target: "1" opens a system chooser, while "2", "3" and "4" each send to one
     * fixed app package; any other value still writes the file but sends nothing. The file goes
     * into the "Share Images/sent" folder on external storage and is exposed through the
     * FileProvider authority package name plus ".provider".
     */
    void share(String task) {
        // The interstitial callback is empty, so the share goes on at once without waiting for the
        // ad.
        if(!issingle) {
            loadintertialads.getInstance().loadintertialads(ActivityOutput.this, new loadintertialads.MyCallback() {
                @Override
                public void callbackCall() {

                }
            });
            issingle=true;
        }
        // The name is stamped to the second, so two shares within one second use the same name,
        // and FileOutputStream overwrites the earlier file.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String currentDateandTime = sdf.format(new Date());
        try {
            // The cache exists only while enabled, so the bitmap is taken before disabling it. If
            // the view has no size yet, the cache can be null, createBitmap throws, and the outer
            // catch drops the share with a toast.
            Imgoutput.setDrawingCacheEnabled(true);
            Bitmap b = Bitmap.createBitmap(Imgoutput.getDrawingCache());
            Imgoutput.setDrawingCacheEnabled(false);

            File root = new File(Environment.getExternalStorageDirectory()
                    + File.separator + "Share Images"
                    + File.separator + "sent" + File.separator);
            // The result is ignored. If the folder cannot be made, FileOutputStream throws and the
            // outer catch reports it.
            root.mkdirs();
            File imageFile;
            if (from.equals("4")) {
                imageFile = new File(root, "tempImg" + currentDateandTime + ".gif");
            } else {
                imageFile = new File(root, "tempImg" + currentDateandTime + ".jpg");
            }

            FileOutputStream fOut = new FileOutputStream(imageFile);
            // The finally closes the stream even when compress or flush throws; the data is PNG
            // whatever the extension.
            try {
                b.compress(Bitmap.CompressFormat.PNG, 90, fOut);
                fOut.flush();
            } finally {
                fOut.close();
            }
            if (task.equals("1")) {

                // Failures here are only logged, with no toast, unlike the app-specific branches
                // below.
                try {

                    // getUriForFile throws when no provider with this authority covers the file's
                    // folder; the catch below then swallows it.
                    Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", imageFile);
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setType("image/png");
                    // Adds a store link built from this app's package name as text next to the
                    // image.
                    shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id="
                            + getPackageName());
                    startActivity(Intent.createChooser(shareIntent, "Share File"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (task.equals("2")) {

                // setPackage limits the send to one app; when it is not installed, startActivity
                // throws ActivityNotFoundException and the toast asks the user to install it.
                try {
                    Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", imageFile);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Share File");
                    shareIntent.setPackage("com.whatsapp");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(shareIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Whatsapp App not found.Please intsall it", Toast.LENGTH_SHORT).show();
                }


            } else if (task.equals("3")) {
                // Same steps as the branch above, with another package and message.
                try {
                    Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", imageFile);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Share File");
                    shareIntent.setPackage("com.facebook.katana");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(shareIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Facebook App not found.Please intsall it", Toast.LENGTH_SHORT).show();
                }
            } else if (task.equals("4")) {
                // Same steps again for the last fixed package.
                try {
                    Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", imageFile);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Share File");
                    shareIntent.setPackage("com.instagram.android");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(shareIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Instagram App not found.Please intsall it", Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception e) {
            // Covers the drawing cache, folder and file write; any failure there shows "Share
            // Failed" and nothing is sent.
            e.printStackTrace();
            Toast.makeText(this, "Share Failed", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Same snapshot steps as share, but the file goes to a folder named after the app_name string
     * at the root of external storage, and the media scanner is told about it.
     */
    @OnClick(R.id.Sldownload)
    public void saveBitmap() {
        // Without permission only the request goes out; the save has to be tapped again after
        // granting.
        if (!checkWriteExternalPermission()) {
            requestPermission();
        } else {

            if(!issingle) {
                loadintertialads.getInstance().loadintertialads(ActivityOutput.this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {

                    }
                });
                issingle=true;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
            String currentDateandTime = sdf.format(new Date());
            try {
                Imgoutput.setDrawingCacheEnabled(true);
                Bitmap b = Bitmap.createBitmap(Imgoutput.getDrawingCache());
                Imgoutput.setDrawingCacheEnabled(false);

                String path = Environment.getExternalStorageDirectory().toString()+"/"+getString(R.string.app_name);
                File root = new File(path);
                root.mkdirs();
                File imageFile;
                if (from.equals("4")) {
                    imageFile = new File(root, "PubG" + currentDateandTime + ".gif");
                } else {
                    imageFile = new File(root, "PubG" + currentDateandTime + ".jpg");
                }

                FileOutputStream fOut = new FileOutputStream(imageFile);
                try {
                    b.compress(Bitmap.CompressFormat.PNG, 90, fOut);
                    fOut.flush();
                } finally {
                    fOut.close();
                }
                // Null MIME types let the scanner infer the type from the extension; the scan runs
                // asynchronously and its callback does nothing.
                String[] files = {imageFile.getAbsolutePath()};
                MediaScannerConnection.scanFile(this, files, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });

                // The toast shows the folder path, not the file name, and appears before the scan
                // finishes.
                Toast.makeText(this, "Download Completed at " +path, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same flow as Imgshare, with task "2".
     */
    @OnClick(R.id.Slwhtsup)
    void callwhtup() {
        isshare=true;
        if (!checkWriteExternalPermission()) {
            requestPermission();
        } else {
            share("2");

        }
    }

    /**
     * Same flow, with task "3".
     */
    @OnClick(R.id.Slfb)
    void callfb() {
        isshare=true;
        if (!checkWriteExternalPermission()) {
            requestPermission();
        } else {
            share("3");
        }
    }

    /**
     * Same flow, with task "4".
     */
    @OnClick(R.id.Slinsta)
    void callinsta() {
        isshare=true;
        if (!checkWriteExternalPermission()) {
            requestPermission();
        } else {
            share("4");
        }
    }

    private boolean checkWriteExternalPermission() {
        String permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Outside an IPC call this checks the app's own grant, which is the case for these click
        // handlers.
        int res = checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    private void requestPermission() {
        // Below API 23 nothing is requested, because the permission is granted at install there;
        // request code 1 is the code onRequestPermissionsResult tests.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        try {
            // Any result other than a grant for request 1 shows the dialog; if grantResults is
            // empty, index 0 throws and the catch only logs it.
            if (requestCode != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder;
                // The Material alert theme needs Lollipop; older devices get the default dialog
                // theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(this);
                }
                builder.setTitle("Permission alert")
                        .setMessage("If you don't give permission you can't save or share it.")
                        .setPositiveButton("Give Permission", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Asks again; after "don't ask again" the system reports a denial
                                // at once, and this dialog returns.
                                requestPermission();
                            }
                        })
                        .setNegativeButton("Not now", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent e) {
        // Both branches call onBackPressed, so every from value behaves the same; returning true
        // keeps the default back handling from running a second time.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(from.equals("4")||from.equals("5"))
            {
                onBackPressed();
            }else
            {
                onBackPressed();
            }
            return true;
        }
        // Other keys go on to the default handling.
        return super.onKeyDown(keyCode, e);
    }
}
