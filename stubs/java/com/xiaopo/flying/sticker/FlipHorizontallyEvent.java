// Stand-in for the sticker library's flip icon event: kept on its icon, does nothing.
package com.xiaopo.flying.sticker;

/**
 * The flip event of a sticker icon. Empty.
 */
public class FlipHorizontallyEvent implements StickerIconEvent {
}
