/*
 * Shows the home screen, binds its views and clicks with ButterKnife, then adds a banner ad built
 * in code to the LlBanner container. The order in onCreate matters: setContentView must come
 * before ButterKnife.bind, and bind before setads, because setads adds the banner to the bound
 * LlBanner field. The photo image starts ActivitySelectframe, the song image hands a store address
 * to whichever app views links, and the back image acts like the system back key.
 */
package com.smart.pubgphotoframes;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.smart.pubgphotoframes.Activity.AugustFrame.ActivitySelectframe;

/**
 * Home screen with a banner: the photo button opens the frame list, the song button opens the
 * song-maker store link.
 */
public class HomeActivity extends AppCompatActivity {

    @BindView(R.id.LlBanner)
    LinearLayout LlBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        setads();
    }

    @OnClick(R.id.imgPhoto)
    void callframe(View view) {
        Intent i = new Intent(this, ActivitySelectframe.class);
        startActivity(i);
    }

    @OnClick(R.id.imgSong)
    void callsong(View view) {
        String url = "https://play.google.com/store/apps/details?id=com.birthday.songmaker";
        // ACTION_VIEW with no target class lets the system choose the app that opens the address.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    @OnClick(R.id.Imgback)
    void callonback() {
        onBackPressed();
    }

    void setads() {
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // MATCH_PARENT in both directions makes the banner take whatever room the LlBanner
        // container gives it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LlBanner.addView(adView, params);
    }

    /**
     * Set only by setads, which onCreate always calls, so onDestroy can rely on it being present.
     */
    AdView adView;

    @Override
    protected void onDestroy() {
        // The banner is released with the screen, so it does not keep the activity.
        adView.destroy();
        super.onDestroy();
    }
}
