/*
 * Pairs a thumbnail bitmap, null until assigned, with its Filter, which is a fresh Filter by
 * default.
 */
package com.smart.pubgphotoframes.Activity.AugustFilter;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Filter;

public class ThumbnailItem {
    public Bitmap image = null;
    public Filter filter = new Filter();
}
