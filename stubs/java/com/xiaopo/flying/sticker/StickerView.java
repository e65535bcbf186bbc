// Stand-in for the sticker library's view: keeps and draws the added stickers; one finger drags one.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws every added sticker over its children, so the stickers are part of a drawing-cache capture.
 * Each new sticker is placed at the view's centre. While not locked, a one-finger drag that starts
 * on a sticker moves it; touches elsewhere pass to the views below. Icons and the constrained flag
 * are only kept.
 */
public class StickerView extends FrameLayout {

    List<DrawableSticker> stickers = new ArrayList<>();
    List<BitmapStickerIcon> icons = new ArrayList<>();
    boolean locked;
    boolean constrained;
    DrawableSticker dragged;
    float lastX;
    float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void addSticker(DrawableSticker sticker) {
        sticker.x = (getWidth() - sticker.drawable.getBounds().width()) / 2f;
        sticker.y = (getHeight() - sticker.drawable.getBounds().height()) / 2f;
        stickers.add(sticker);
        invalidate();
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        // These icons are stored but never drawn or hit-tested, while the library draws them at
        // the selected sticker's corners.
        this.icons = icons;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Only kept here, while the library's constrained view keeps stickers inside its bounds.
     */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (DrawableSticker sticker : stickers) {
            canvas.save();
            canvas.translate(sticker.x, sticker.y);
            sticker.drawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = locked ? null : stickerAt(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Two-finger gestures do nothing here, while the library uses them to zoom and
                // rotate the sticker.
                if (dragged != null && !locked && event.getPointerCount() == 1) {
                    dragged.x += x - lastX;
                    dragged.y += y - lastY;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = null;
                break;
        }
        lastX = x;
        lastY = y;
        return dragged != null;
    }

    /** The topmost sticker under the point, or null. */
    DrawableSticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            DrawableSticker sticker = stickers.get(i);
            if (x >= sticker.x && x < sticker.x + sticker.drawable.getBounds().width()
                    && y >= sticker.y && y < sticker.y + sticker.drawable.getBounds().height()) {
                return sticker;
            }
        }
        return null;
    }
}
