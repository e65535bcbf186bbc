/*
 * Turns touches on a view into changes of its translation, scale and rotation, consuming every
 * event. One finger drags by the change in raw screen position between moves; two fingers scale by
 * the ratio of the distance between the first two pointers and rotate by the change in their
 * angle. The last position, span and angle are kept between events, and restart marks them stale
 * after a pointer lifts, so the next move only records fresh values.
 */
package com.smart.pubgphotoframes.Utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger, and scales and rotates it with two.
 */
public class MultiTouchListener implements View.OnTouchListener {
    float lastX, lastY, lastSpan, lastAngle;
    boolean restart;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves; view-relative x
                // and y would shift with every translation.
                lastX = event.getRawX();
                lastY = event.getRawY();
                restart = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                twoFingers(view, event, false);
                restart = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger set changed: take fresh reference values on the next move.
                restart = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // After the second finger lifts, the first one-finger move only records its
                // position, so the view does not jump from an old point.
                if (event.getPointerCount() == 1) {
                    float x = event.getRawX();
                    float y = event.getRawY();
                    if (!restart) {
                        view.setTranslationX(view.getTranslationX() + x - lastX);
                        view.setTranslationY(view.getTranslationY() + y - lastY);
                    }
                    lastX = x;
                    lastY = y;
                } else {
                    twoFingers(view, event, !restart);
                }
                restart = false;
                break;
        }
        // Returning true claims the gesture, so the view keeps receiving the moves that follow
        // ACTION_DOWN.
        return true;
    }

    /**
     * The first two fingers are mapped out of the view's own transform, so span and angle do not
     * change when the view scales or rotates under them.
     */
    private void twoFingers(View view, MotionEvent event, boolean apply) {
        float[] p = {event.getX(0), event.getY(0), event.getX(1), event.getY(1)};
        view.getMatrix().mapPoints(p);
        float dx = p[2] - p[0];
        float dy = p[3] - p[1];
        float span = (float) Math.hypot(dx, dy);
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        // The checks avoid dividing by zero and a first move with no earlier span; a span going
        // from 100 to 150 multiplies both scales by 1.5, and an angle going from 10 to 40 degrees
        // adds 30 to the rotation.
        if (apply && lastSpan > 0 && span > 0) {
            float scale = span / lastSpan;
            view.setScaleX(view.getScaleX() * scale);
            view.setScaleY(view.getScaleY() * scale);
            view.setRotation(view.getRotation() + angle - lastAngle);
        }
        lastSpan = span;
        lastAngle = angle;
    }
}
