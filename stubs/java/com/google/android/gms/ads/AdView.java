// Stand-in for the ads library's banner view: there is no ad service here, so it is an empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * An empty banner view built in code. Its size and unit id are kept; loading and destroying do
 * nothing.
 */
public class AdView extends View {

    AdSize adSize;
    String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Loads nothing, whereas the library's AdView fetches and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}
