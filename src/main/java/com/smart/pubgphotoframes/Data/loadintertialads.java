/*
 * One lazily created shared instance; each call to loadintertialads builds a new InterstitialAd,
 * requests it and shows it as soon as it loads. The caller's callback is its only way to continue:
 * it runs when the ad is closed or when loading fails. Flows such as the editor's done button wait
 * on it.
 */
package com.smart.pubgphotoframes.Data;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.smart.pubgphotoframes.R;

/**
 * Loads an interstitial ad and shows it once loaded. The caller goes on in the callback, which runs
 * when the ad is closed or fails to load.
 */
public class loadintertialads {
    private static loadintertialads instance;

    /**
     * Created on first use; the instance holds no state of its own.
     */
    public static loadintertialads getInstance() {
        if (instance == null) {
            instance = new loadintertialads();
        }
        return instance;
    }

    public void loadintertialads(Activity activity, final MyCallback callback) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown straight from the load event, so it appears as soon as it is
                // ready.
                interstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                callback.callbackCall();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                callback.callbackCall();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public interface MyCallback {
        void callbackCall();
    }
}
