// Stand-in for the sticker library's corner icon: keeps its drawable, corner and event; not drawn.
package com.xiaopo.flying.sticker;

import android.graphics.drawable.Drawable;

/**
 * A handle icon for a sticker corner, given by one of the gravity constants.
 */
public class BitmapStickerIcon {

    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int RIGHT_BOTOM = 2;

    Drawable drawable;
    int gravity;
    StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    /**
     * Only stored here, while the sticker library runs this event when the icon is touched.
     */
    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }
}
