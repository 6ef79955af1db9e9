/*
 * Double-tap handler for a GestureDetector that reads the event's coordinates and returns true,
 * marking each double tap as consumed; the callback is kept in a public field.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.touch.DoubleTapCallback;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final DoubleTapCallback callback;

    public DoubleTapListener(DoubleTapCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        event.getX();
        event.getY();
        return true;
    }
}
