/*
 * The flags are plain fields that are read when used. setCurrentItem(int) passes animationEnabled
 * as its smooth-scroll flag, and the page transformer installed by setFadeEnabled reads
 * fadeEnabled and fadeFactor each time it transforms a page, so a factor changed later still takes
 * effect.
 */
package com.smart.pubgphotoframes.Data;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager whose setCurrentItem(int) scrolls smoothly only while animation is enabled, and whose
 * pages fade by their distance from the centre, times the fade factor, while fading is enabled.
 */
public class CustomViewPager extends ViewPager {
    boolean animationEnabled = true;
    boolean fadeEnabled = false;
    /**
     * Defaults are smooth scrolling on, fading off and a fade factor of 0.5 per page.
     */
    float fadeFactor = 0.5f;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
        // The transformer is installed only here, so page alpha is left alone until setFadeEnabled
        // has been called once; turning fade off later keeps the transformer but sets alpha back
        // to 1.
        installFade();
    }

    public void setFadeFactor(float fadeFactor) {
        this.fadeFactor = fadeFactor;
    }

    @Override
    public void setCurrentItem(int item) {
        // The two-argument setCurrentItem is not overridden and still scrolls as its caller asks.
        super.setCurrentItem(item, animationEnabled);
    }

    private void installFade() {
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float alpha = 1f;
                if (fadeEnabled) {
                    // Alpha falls linearly with distance from the centre and is clamped to 0 to 1:
                    // a factor of 0.5 gives 0.5 one page away and 0 two pages away, and a factor
                    // of 1 gives 0 one page away.
                    alpha = Math.max(0f, Math.min(1f, 1f - Math.abs(position) * fadeFactor));
                }
                page.setAlpha(alpha);
            }
        });
    }
}
