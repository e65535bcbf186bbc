// Stand-in for the ads library's banner sizes: only the one size the app asks for.
package com.google.android.gms.ads;

/**
 * A banner size. Only BANNER exists.
 */
public final class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
