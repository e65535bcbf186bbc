/*
 * Builds a shareable DP card inside Cvscreenshot. The card puts the frame drawable picked by the
 * "position" extra from Constants.dplist over a photo the user takes or picks, and adds a movable
 * caption and stickers drawn from the shared lists in loadpopup. One onClick handler serves every
 * toolbar button: it first closes all panels through hideview, then opens or toggles the panel
 * that was tapped, and the back key closes open panels before it leaves the screen. The frame
 * pager and both list adapters call back into setImg, onMethodCallback and oncolorCallback. Done
 * needs a picked photo; it captures the card into loadpopup.bitmap and opens FilterMainActivity
 * once the interstitial has finished.
 */
package com.smart.pubgphotoframes.Activity.AugustDp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mlsdev.rximagepicker.RxImagePicker;
import com.mlsdev.rximagepicker.Sources;
import com.landatix.glide.facedetection.transformation.core.GlideFaceDetector;
import com.smart.pubgphotoframes.Activity.AugustFilter.FilterMainActivity;
import com.smart.pubgphotoframes.Adapter.FragmentAdapter;
import com.smart.pubgphotoframes.Adapter.HorizontalRecyclerAdapter;
import com.smart.pubgphotoframes.Adapter.HorizontalcolorRecyclerAdapter;
import com.smart.pubgphotoframes.Data.CustomViewPager;
import com.smart.pubgphotoframes.Data.loadintertialads;
import com.smart.pubgphotoframes.Data.loadpopup;
import com.smart.pubgphotoframes.Fragment.FragmentViewImage;
import com.smart.pubgphotoframes.R;
import com.smart.pubgphotoframes.Rest.Constants;
import com.smart.pubgphotoframes.Utils.MultiTouchListener;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Arrays;

import org.dmfs.android.retentionmagic.annotations.Retain;

/**
 * The DP editor: the frame editor's sibling for the DP list. A picked photo, the chosen DP frame,
 * movable custom text with its font and colour, and stickers; the captured card goes on to
 * FilterMainActivity.
 */
public class ActivityCreateFrame extends AppCompatActivity implements View.OnClickListener, HorizontalRecyclerAdapter.AdapterCallback, HorizontalcolorRecyclerAdapter.AdapterCallback {

    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Imgback)
    ImageView Imgback;
    @BindView(R.id.Imgdone)
    ImageView Imgdone;
    @BindView(R.id.Imggallery)
    ImageView Imggallery;
    @BindView(R.id.Imgpick)
    ImageView Imgpick;
    @BindView(R.id.Imgcreate)
    ImageView Imgcreate;
    @BindView(R.id.Imgcamera)
    ImageView Imgcamera;
    @BindView(R.id.Imgframe)
    ImageView Imgframe;
    @BindView(R.id.Imgsticker)
    ImageView Imgsticker;
    @BindView(R.id.pager)
    CustomViewPager mPager;
    @BindView(R.id.LlBanner)
    LinearLayout LlBanner;
    @BindView(R.id.Tvcustomtext)
    TextView Tvcustomtext;
    @BindView(R.id.ImgColor)
    ImageView ImgColor;
    @BindView(R.id.ImgText)
    ImageView ImgText;
    @BindView(R.id.Imgfont)
    ImageView Imgfont;
    @BindView(R.id.edtname)
    EditText edtname;
    @BindView(R.id.Scrollview)
    ScrollView Scrollview;
    @BindView(R.id.Rlfont)
    RelativeLayout Rlfont;
    @BindView(R.id.Rlcolor)
    RelativeLayout Rlcolor;
    @BindView(R.id.Rvcolorlist)
    RecyclerView Rvcolorlist;
    @BindView(R.id.RvFontlist)
    RecyclerView RvFontlist;
    @BindView(R.id.sticker_list)
    RecyclerView sticker_list;
    @BindView(R.id.sticker_view)
    StickerView stickerView;
    /**
     * The card that is captured on done; it is found with findViewById in setUI rather than bound,
     * so it stays null until setUI runs.
     */
    public CardView Cvscreenshot;
    /**
     * Screen size in pixels, set in onCreate and read only by the width check in setUI.
     */
    int height, width;
    /**
     * COLORS, fontpath and stickerlist refer to loadpopup's shared arrays, not copies of them; the
     * colour and font callbacks index them with the adapter position.
     */
    int[] COLORS;
    @BindView(R.id.imgclose)
    ImageView imgclose;
    @BindView(R.id.imgcolorclose)
    ImageView imgcolorclose;
    /**
     * Becomes true once a camera or gallery photo has been delivered, and done refuses to capture
     * while it is false. Nothing sets it back to false, so it stays true for the rest of the
     * activity's life.
     */
    boolean ispick = false;
    String[] fontpath;
    int[] stickerlist;
    @Retain(classNS = "DemoActivity", permanent = true)
    private String mSelectedPalette = null;

    /**
     * Order matters here: ButterKnife must bind before the helpers touch any view, and the shared
     * arrays must be read before setUI builds the font, sticker and colour adapters from them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityframelist);
        ButterKnife.bind(this);
        GlideFaceDetector.initialize(this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;
        COLORS = loadpopup.getInstance().COLORS;
        fontpath = loadpopup.getInstance().fontpath;
        stickerlist = loadpopup.getInstance().emoji;
        setads();
        setUI();
        setViewPager();
        setstickerview();
    }

    FragmentViewImage.Callback callback;

    void setUI() {
        try {
            // The starting frame is the dplist entry at the "position" extra, or 0 if the extra is
            // absent; a bad position only prints the exception and skips setting the frame.
            setImg(Constants.dplist.get(getIntent().getIntExtra("position", 0)).getImgurl());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Cvscreenshot = findViewById(R.id.Cvscreenshot);
        // The photo and the caption each get their own MultiTouchListener instance, so they move
        // separately from each other and from the stickers.
        Imgpick.setOnTouchListener(new MultiTouchListener());
        Imgcamera.setOnClickListener(this);
        Imggallery.setOnClickListener(this);
        Imgframe.setOnClickListener(this);
        Imgsticker.setOnClickListener(this);
        Imgdone.setOnClickListener(this);
        imgclose.setOnClickListener(this);
        imgcolorclose.setOnClickListener(this);
        TvTitle.setText("Create PubG DP");
        // Only a display that reports exactly 2030 by 1080 pixels gets the card narrowed to 900
        // pixels; every other size keeps the layout width.
        if (height == 2030 && width == 1080) {
            Cvscreenshot.getLayoutParams().width = 900;
        }
        Tvcustomtext.setText("Your Text Here");
        Tvcustomtext.setOnTouchListener(new MultiTouchListener());
        edtname.setText("Your Text Here");
        ImgColor.setOnClickListener(this);
        ImgText.setOnClickListener(this);
        Imgfont.setOnClickListener(this);
        // Each keystroke is copied straight into the caption, so the card text always matches the
        // edit box.
        edtname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Tvcustomtext.setText(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        RvFontlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RvFontlist.setHasFixedSize(true);
        // The font adapter receives the caption text as it is at this moment.
        HorizontalRecyclerAdapter horizontalAdapter = new HorizontalRecyclerAdapter(this, fontpath, Tvcustomtext.getText().toString());
        RvFontlist.setAdapter(horizontalAdapter);
        sticker_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        sticker_list.setHasFixedSize(true);
        SnapRecyclerAdapter stickerAdapter = new SnapRecyclerAdapter(this, stickerlist);
        sticker_list.setAdapter(stickerAdapter);
        Rvcolorlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Rvcolorlist.setHasFixedSize(true);
        HorizontalcolorRecyclerAdapter horizontalcolorRecyclerAdapter = new HorizontalcolorRecyclerAdapter(this, COLORS);
        Rvcolorlist.setAdapter(horizontalcolorRecyclerAdapter);


    }

    /**
     * Called by the font adapter with the tapped row; pos indexes fontpath, and the typeface is
     * loaded from assets again on every tap.
     */
    @Override
    public void onMethodCallback(int pos) {
        Tvcustomtext.setTypeface(Typeface.createFromAsset(getAssets(), fontpath[pos]));
    }

    /**
     * Called by the colour adapter; pos indexes COLORS, which has eight entries, so it must be 0
     * to 7.
     */
    @Override
    public void oncolorCallback(int pos) {
        Tvcustomtext.setTextColor(COLORS[pos]);

    }

    boolean issingle = false;

    /**
     * A frame tapped in the pager replaces the card's frame through setImg and closes the pager.
     * The pager opens at the same "position" extra that setUI used, and with a fade factor of 1 a
     * page one position off centre is fully transparent.
     */
    private void setViewPager() {
        callback = new FragmentViewImage.Callback() {
            @Override
            public void onItemClicked(String imgurl) {
                issingle = true;
                setImg(imgurl);
                mPager.setVisibility(View.GONE);
            }
        };

        mPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), this, Constants.dplist, callback, false));
        mPager.setAnimationEnabled(true);
        mPager.setFadeEnabled(true);
        mPager.setFadeFactor(1f);
        mPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    /**
     * The banner fills LlBanner; adview is kept in a field so that onDestroy can destroy it.
     */
    void setads() {

        adview = new AdView(this);
        adview.setAdSize(AdSize.BANNER);
        adview.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        LlBanner.addView(adview, params);
    }

    AdView adview;

    @Override
    protected void onDestroy() {
        // The banner is released with the screen, so it does not keep the activity.
        adview.destroy();
        super.onDestroy();
    }


    public void setImg(String url) {
        Imgcreate.setImageResource(0);
        Imgcreate.setImageDrawable(null);
        String imgname = "@drawable/" + url;
        int imageResource = getResources().getIdentifier(imgname, null, getPackageName());
        Glide.with(this).load(imageResource).into(Imgcreate);
    }


    @OnClick(R.id.Imgback)
    void callonback() {
        onBackPressed();
    }

    /**
     * An empty name shows a popup and keeps the editor open; otherwise the text panel closes and
     * the caption becomes visible.
     */
    @OnClick(R.id.ImgDone)
    void show(View view) {
        if (edtname.getText().toString().equals("")) {
            loadpopup.getInstance().showconnectionpopup(this, "Please Enter Name");
        } else {
            Scrollview.setVisibility(View.GONE);
            Tvcustomtext.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View view) {
        // Both panel states are read before hideview closes everything, so the toggle branches
        // below can still tell whether the colour or font panel was open.
        int colorshown = Rlcolor.getVisibility(), fontshown = Rlfont.getVisibility();
        hideview();
        // The tapped panel keeps its state, so its button closes it again.
        if (view.getId() == R.id.ImgColor) Rlcolor.setVisibility(colorshown);
        if (view.getId() == R.id.Imgfont) Rlfont.setVisibility(fontshown);

        switch (view.getId()) {
            case R.id.Imgcamera:
                // The picker delivers the photo asynchronously. ispick is set before the image
                // loads, and if Glide throws, the URI is set on the view directly instead.
                RxImagePicker.with(this).requestImage(Sources.CAMERA).subscribe(new Consumer<Uri>() {
                    @Override
                    public void accept(@NonNull Uri uri) throws Exception {
                        ispick = true;
                        try {
                            Glide.with(ActivityCreateFrame.this).load(uri).into(Imgpick);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Imgpick.setImageURI(uri);
                        }

                    }
                });
                break;
            case R.id.Imggallery:
                RxImagePicker.with(this).requestImage(Sources.GALLERY).subscribe(new Consumer<Uri>() {
                    @Override
                    public void accept(@NonNull Uri uri) throws Exception {
                        ispick = true;
                        try {
                            Glide.with(ActivityCreateFrame.this).load(uri).into(Imgpick);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Imgpick.setImageURI(uri);
                        }

                    }
                });
                break;
            case R.id.Imgframe:
                mPager.setVisibility(View.VISIBLE);
                break;
            // Captures the card as it is drawn now. The stickers are locked first, the drawing
            // cache is turned on, and a bitmap made from it goes into loadpopup.bitmap, where
            // FilterMainActivity reads it; a Handler turns the cache off again one second later.
            case R.id.Imgdone:
                try {
                    if (ispick) {
                        stickerView.setLocked(true);
                        Cvscreenshot.setDrawingCacheEnabled(true);
                        Bitmap bitmap = Bitmap.createBitmap(Cvscreenshot.getDrawingCache());
                        loadpopup.getInstance().bitmap = bitmap;
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Cvscreenshot.setDrawingCacheEnabled(false);
                            }

                        }, 1000);
                        // FilterMainActivity opens only after the interstitial is closed or fails
                        // to load, with the card as the shared transition element; "from" is
                        // carried through the filter screen to ActivityOutput.
                        loadintertialads.getInstance().loadintertialads(this, new loadintertialads.MyCallback() {
                            @Override
                            public void callbackCall() {
                                final ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(ActivityCreateFrame.this, Cvscreenshot, ViewCompat.getTransitionName(Cvscreenshot));
                                Intent i = new Intent(ActivityCreateFrame.this, FilterMainActivity.class);
                                i.putExtra("name", "PubG DP");
                                i.putExtra("from", "6");
                                ActivityCompat.startActivity(ActivityCreateFrame.this, i, options.toBundle());
                            }
                        });
                    } else {
                        loadpopup.getInstance().showconnectionpopup(this, "Please add image first.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.Imgsticker:
                sticker_list.setVisibility(View.VISIBLE);
                break;
            case R.id.ImgText:
                Scrollview.setVisibility(View.VISIBLE);
                break;
            case R.id.ImgColor:
                // The colour and font panels open only while the caption is visible. An open panel
                // slides down and is hidden 300 ms later, once the animation has played; a closed
                // panel is shown first and then slides up.
                if (Tvcustomtext.getVisibility() == View.VISIBLE) {
                    if (Rlcolor.getVisibility() == View.VISIBLE) {
                        Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.slidedown);
                        Rlcolor.startAnimation(slideDown);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Rlcolor.setVisibility(View.GONE);
                            }
                        }, 300);
                    } else {
                        Rlcolor.setVisibility(View.VISIBLE);
                        Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.slideup);
                        Rlcolor.startAnimation(slideUp);
                    }
                } else {
                    Toast.makeText(this, "Please add text first", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.Imgfont:
                if (Tvcustomtext.getVisibility() == View.VISIBLE) {
                    // Rebuilt on every tap so that the font list gets the caption's current text
                    // rather than the text it had in setUI.
                    HorizontalRecyclerAdapter horizontalAdapter = new HorizontalRecyclerAdapter(this, fontpath, Tvcustomtext.getText().toString());
                    RvFontlist.setAdapter(horizontalAdapter);
                    if (Rlfont.getVisibility() == View.VISIBLE) {
                        Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.slidedown);
                        Rlfont.startAnimation(slideDown);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Rlfont.setVisibility(View.GONE);
                            }
                        }, 300);
                    } else {
                        Rlfont.setVisibility(View.VISIBLE);
                        Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.slideup);
                        Rlfont.startAnimation(slideUp);
                    }
                } else {
                    Toast.makeText(this, "Please add text first", Toast.LENGTH_SHORT).show();
                }
                break;
            // The close buttons use the same slide-down animation and 300 ms delay as the toggles.
            case R.id.imgclose:
                Animation fontSlideDown = AnimationUtils.loadAnimation(this, R.anim.slidedown);
                Rlfont.startAnimation(fontSlideDown);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Rlfont.setVisibility(View.GONE);
                    }
                }, 300);
                break;
            case R.id.imgcolorclose:
                Animation colorSlideDown = AnimationUtils.loadAnimation(this, R.anim.slidedown);
                Rlcolor.startAnimation(colorSlideDown);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Rlcolor.setVisibility(View.GONE);
                    }
                }, 300);
                break;
        }
    }

    /**
     * Back first closes whichever panel is open (pager, stickers, text, font or colour) and leaves
     * the screen only when none is; the key is always consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mPager.getVisibility() == View.VISIBLE || sticker_list.getVisibility() == View.VISIBLE || Scrollview.getVisibility() == View.VISIBLE || Rlfont.getVisibility() == View.VISIBLE || Rlcolor.getVisibility() == View.VISIBLE) {
                hideview();
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Closes every panel; both onClick and the back key rely on it to leave only the card on
     * screen.
     */
    void hideview() {
        mPager.setVisibility(View.GONE);
        sticker_list.setVisibility(View.GONE);
        Scrollview.setVisibility(View.GONE);
        Rlfont.setVisibility(View.GONE);
        Rlcolor.setVisibility(View.GONE);
    }

    /**
     * Gives the selected sticker three corner handles: delete at the top left, zoom at the bottom
     * right and horizontal flip at the top right. The view starts unlocked and transparent, so the
     * card shows through it.
     */
    public void setstickerview() {
        Drawable deleteDrawable = ContextCompat.getDrawable(this,
                R.drawable.sticker_ic_close_white_18dp);
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(deleteDrawable, BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        Drawable zoomDrawable = ContextCompat.getDrawable(this,
                R.drawable.sticker_ic_scale_white_18dp);
        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(zoomDrawable, BitmapStickerIcon.RIGHT_BOTOM);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        Drawable flipDrawable = ContextCompat.getDrawable(this,
                R.drawable.sticker_ic_flip_white_18dp);
        BitmapStickerIcon flipIcon = new BitmapStickerIcon(flipDrawable, BitmapStickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());
        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
    }

    /**
     * Sticker picker row over the shared drawable ids. A tap adds that drawable to stickerView as
     * a new sticker and closes the row, so each tap adds one more sticker.
     */
    public class SnapRecyclerAdapter extends RecyclerView.Adapter<SnapRecyclerAdapter.RecyclerViewHolder> {

        private LayoutInflater layoutInflater;
        private int[] items;

        public SnapRecyclerAdapter(Context context, int[] items) {
            this.layoutInflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = layoutInflater.inflate(R.layout.stickerlistitem, parent, false);
            return new RecyclerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
            holder.Imgsticker.setImageResource(items[position]);
            holder.Imgsticker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Drawable d = ContextCompat.getDrawable(ActivityCreateFrame.this, items[position]);
                    stickerView.addSticker(new DrawableSticker(d));
                    sticker_list.setVisibility(View.GONE);

                }
            });

        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        class RecyclerViewHolder extends RecyclerView.ViewHolder {

            private ImageView Imgsticker;

            private RecyclerViewHolder(View itemView) {
                super(itemView);
                // In stickerlistitem the sticker image has the id app_name.
                Imgsticker = itemView.findViewById(R.id.app_name);
            }
        }
    }

    /**
     * Done locks the stickers before the capture; unlocking them here lets them be edited again
     * when the user comes back from the filter screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        stickerView.setLocked(false);

    }
}
