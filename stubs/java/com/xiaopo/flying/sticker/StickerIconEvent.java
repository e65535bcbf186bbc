// Stand-in for the sticker library's icon event: a marker, since the icons' handles are not drawn here.
package com.xiaopo.flying.sticker;

/**
 * What a sticker icon does when used. Nothing, in this stand-in.
 */
public interface StickerIconEvent {
}
