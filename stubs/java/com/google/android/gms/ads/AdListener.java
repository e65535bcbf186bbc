// Stand-in for the ads library's ad listener: the callbacks the app overrides, all empty here.
package com.google.android.gms.ads;

/**
 * Receives an ad's events. Every method does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
