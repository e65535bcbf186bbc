// Stand-in for the sticker library's zoom icon event: kept on its icon, does nothing.
package com.xiaopo.flying.sticker;

/**
 * The zoom event of a sticker icon. Empty.
 */
public class ZoomIconEvent implements StickerIconEvent {
}
