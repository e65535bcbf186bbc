// Stand-in for the sticker library's delete icon event: kept on its icon, does nothing.
package com.xiaopo.flying.sticker;

/**
 * The delete event of a sticker icon. Empty.
 */
public class DeleteIconEvent implements StickerIconEvent {
}
