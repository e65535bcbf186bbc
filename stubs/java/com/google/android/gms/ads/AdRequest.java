// Stand-in for the ads library's ad request: it carries nothing, as there is no ad service here.
package com.google.android.gms.ads;

/**
 * An empty ad request, made with new AdRequest.Builder().build().
 */
public final class AdRequest {

    private AdRequest() {
    }

    /**
     * Builds an empty request.
     */
    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
