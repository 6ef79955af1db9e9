/*
 * One layout-change listener that serves two kinds of target, chosen by kind. Kind 0 treats the
 * target as a CarouselLayoutManager and reacts when any edge moves. Every other kind treats it as
 * a PreviewView and reacts only when the width or height changes.
 */
package app.layout;

import android.view.View;

import androidx.camera.view.PreviewView;

import app.DispatchRunnable;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener
        implements View.OnLayoutChangeListener {

   public final int kind;
   public final  Object target;

    public LayoutChangeListener(int kind, Object object) {
        this.kind = kind;
        target = object;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int type = kind;
        Object obj = target;
        switch (type) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) obj;
                // Any shift counts here. Moving from (0,0,100,100) to (10,0,110,100) posts the
                // runnable even though the size is unchanged.
                if (!(left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom)) {
                    // Posting to the view defers DispatchRunnable code 16 until after this
                    // callback returns, instead of running it during layout.
                    view.post(new DispatchRunnable(16, carouselLayoutManager));
                    return;
                }
                return;

            default:
                PreviewView previewView = (PreviewView) obj;
                int staticValue = PreviewView.c0;
                // Sizes are compared, not positions, so the same move from (0,0,100,100) to
                // (10,0,110,100) keeps width 100 and height 100 and does nothing here.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    previewView.a();
                    android.support.v4.media.session.a_2.a();
                    previewView.getViewPort();
                    return;
                }
                return;
        }
    }
}
