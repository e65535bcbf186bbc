// Stand-in for the photo filter library's filter: a few colour adjustments, applied pixel
// by pixel to a copy of the image.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * A colour filter. Per pixel: saturation (0 grey, 1 unchanged), then contrast (factor around
 * 128), then brightness (added), then a tint colour mixed in by its alpha. new Filter() leaves
 * the image as it is.
 */
public class Filter {

    float brightness;
    float contrast;
    float saturation;
    int tint;

    public Filter() {
        this(0f, 1f, 1f, Color.TRANSPARENT);
    }

    Filter(float brightness, float contrast, float saturation, int tint) {
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.tint = tint;
    }

    /** The filters to offer, without the plain one. */
    public static List<Filter> getFilters() {
        // The library's Filter has no such list, since its filters are built from sub filters.
        List<Filter> filters = new ArrayList<>();
        filters.add(new Filter(50f, 1f, 1f, Color.TRANSPARENT)); // Bright
        filters.add(new Filter(0f, 1.6f, 1f, Color.TRANSPARENT)); // Contrast
        filters.add(new Filter(0f, 1f, 0f, Color.TRANSPARENT)); // Grey
        filters.add(new Filter(0f, 1f, 1f, Color.argb(80, 255, 140, 0))); // Warm
        filters.add(new Filter(0f, 1f, 1f, Color.argb(80, 0, 120, 255))); // Cool
        return filters;
    }

    /** Returns a new ARGB_8888 bitmap with the filter applied; the input is untouched. */
    public Bitmap processFilter(Bitmap input) {
        // This always returns a new bitmap, even for new Filter(), while the library applies its
        // sub filters in turn and returns the input itself when there are none.
        int w = input.getWidth();
        int h = input.getHeight();
        int[] pixels = new int[w * h];
        input.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = apply(pixels[i]);
        }
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        output.setPixels(pixels, 0, w, 0, 0, w, h);
        return output;
    }

    int apply(int color) {
        float r = Color.red(color);
        float g = Color.green(color);
        float b = Color.blue(color);
        float grey = 0.299f * r + 0.587f * g + 0.114f * b;
        float a = Color.alpha(tint) / 255f;
        return Color.argb(Color.alpha(color),
                channel(r, grey, Color.red(tint), a),
                channel(g, grey, Color.green(tint), a),
                channel(b, grey, Color.blue(tint), a));
    }

    int channel(float c, float grey, int tintC, float a) {
        c = grey + (c - grey) * saturation;
        c = (c - 128f) * contrast + 128f + brightness;
        c += (tintC - c) * a;
        return Math.max(0, Math.min(255, Math.round(c)));
    }
}
