// Stand-in for the ads library's full-screen ad: there is no ad service here, so every load fails
// and no ad is ever shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad that never loads: loadAd reports onAdFailedToLoad on the main thread.
 */
public class InterstitialAd {

    String adUnitId;
    AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Always fails after a main-looper post, whereas the library fetches an ad and may call
     * onAdLoaded.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    // 3: no ad to fill the request.
                    adListener.onAdFailedToLoad(3);
                }
            }
        });
    }

    public void show() {
    }
}
