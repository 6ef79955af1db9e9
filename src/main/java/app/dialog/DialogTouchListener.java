/*
 * Routes touches on a dialog's view: touches inside the content area, placed using the stored
 * window offset, pass through, while touches outside are copied and handed to the dialog, with a
 * finger lift rewritten as an outside touch.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchListener implements View.OnTouchListener {

    public final int left;
    public final int top;

    public final Dialog dialog;

    public DialogTouchListener(Dialog dialog, Rect windowBounds) {
        this.dialog = dialog;
        this.left = windowBounds.left;
        this.top = windowBounds.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View decor = v.findViewById(android.R.id.content);
        // The content bounds are shifted by the stored window origin; for example, window left
        // 100, content left 20 and width 300 give a horizontal range of 120 to 420.
        int left    = this.left + decor.getLeft();
        int right   = left + decor.getWidth();
        int top     = this.top + decor.getTop();
        int bottom  = top + decor.getHeight();
        if((new RectF(left , top , right , bottom)).contains(event.getX(), event.getY())) {
            // Returning false leaves the touch unconsumed so the view handles it as usual.
            return false;
        } else {
            // Touches outside the content area reach the dialog as outside touches
            MotionEvent cloneEvent = MotionEvent.obtain(event);
            if(event.getAction() == MotionEvent.ACTION_UP) {
                cloneEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            v.performClick();

            return dialog.onTouchEvent(cloneEvent);
        }
    }
}
