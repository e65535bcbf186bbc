/*
 * Listener told which Filter belongs to a tapped thumbnail.
 */
package com.smart.pubgphotoframes.Activity.AugustFilter;

import com.zomato.photofilters.imageprocessors.Filter;

public interface ThumbnailCallback {

    void onThumbnailClick(Filter filter);

}
