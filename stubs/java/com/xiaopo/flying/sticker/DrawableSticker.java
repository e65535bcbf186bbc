// Stand-in for the sticker library's drawable sticker: a drawable at its intrinsic size and a position.
package com.xiaopo.flying.sticker;

import android.graphics.drawable.Drawable;

/**
 * A sticker showing a drawable at its intrinsic size. x and y are its top left in the StickerView.
 */
public class DrawableSticker {

    Drawable drawable;
    /**
     * Only a translation, while the library's stickers can also be scaled and rotated.
     */
    float x;
    float y;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
}
