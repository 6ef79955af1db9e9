/*
 * Draws one line for each carousel item across the recycler view's canvas. The stroke width comes
 * from a dimension resource, and the colour is blended from two fixed colours. The orientation
 * follows the layout manager: when A0() is true the line is vertical at x = 0, and otherwise it is
 * horizontal at y = 0. The start and end coordinates are read through the manager's
 * CarouselHelper, q, using that helper's mode.
 */
package app.layout;

import S0.I_2;
import S0.K_2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselItemDecoration extends I_2 {
    public final Paint linePaint;
    public final List<CarouselItem> items;

    public CarouselItemDecoration() {
        Paint paint = new Paint();
        this.linePaint = paint;
        this.items = Collections.unmodifiableList(new ArrayList());
        // The width set here is overwritten by the dimension resource on every draw.
        paint.setStrokeWidth(5.0F);
        paint.setColor(-65281);
    }

    @Override
    public final void c(Canvas c, RecyclerView recyclerView) {
        // The width is read again on each draw, so it follows the current resources.
        float width = recyclerView.getResources().getDimension(2131099886);
        Paint paint = this.linePaint;
        paint.setStrokeWidth(width);
        Iterator<CarouselItem> iterator = this.items.iterator();

        // The outer loop runs only once and returns as soon as the item iterator is exhausted.
        while(true) {
            while(iterator.hasNext()) {
                CarouselItem item = (CarouselItem)iterator.next();
                item.getClass();
                ThreadLocal colorCache = j0.a_2.a;
                // The blend fraction is 0, so factor is 1. Each channel works out to from * 1 + 0
                // * to, which means the drawn colour equals -65281 on every channel, alpha
                // included.
                float factor = 1.0F - 0;
                int from = Color.alpha(-65281);
                int to = Color.alpha(-16776961);
                float alpha = (float)from * factor + 0 * (float)to;
                from = Color.red(-65281);
                to = Color.red(-16776961);
                float red = (float)from * factor + 0 * (float)to;
                from = Color.green(-65281);
                to = Color.green(-16776961);
                float green = (float)from * factor + 0 * (float)to;
                from = Color.blue(-65281);
                to = Color.blue(-16776961);
                float blue = (float)from * factor + 0 * (float)to;
                paint.setColor(Color.argb((int)alpha, (int)red, (int)green, (int)blue));
                int start = 0;
                // Vertical case: start is 0 in mode 0 and G() otherwise. End is o in mode 0 and o
                // minus D() otherwise.
                if (((CarouselLayoutManager)recyclerView.getLayoutManager()).A0()) {
                    CarouselHelper startHelper = ((CarouselLayoutManager)recyclerView.getLayoutManager()).q;
                    switch (startHelper.mode) {
                        case 0:
                            break;
                        default:
                            start = startHelper.manager.G();
                            break;
                    }
                    float startY = (float)start;
                    CarouselHelper endHelper = ((CarouselLayoutManager)recyclerView.getLayoutManager()).q;
                    int end;
                    switch (endHelper.mode) {
                        case 0:
                            end = endHelper.manager.o;
                            break;
                        default:
                            {
                                K_2 layoutManager = endHelper.manager;
                                end = layoutManager.o - layoutManager.D();
                                break;
                            }
                    }
                    // x stays at 0 for both ends, so the line runs along the left edge from startY
                    // to end.
                    c.drawLine(0.0F, startY, 0.0F, (float)end, paint);
                } else {
                    // Horizontal case: start is E() in mode 0 and 0 otherwise. End is n minus F()
                    // in mode 0 and n otherwise.
                    CarouselHelper startHelper = ((CarouselLayoutManager)recyclerView.getLayoutManager()).q;
                    switch (startHelper.mode) {
                        case 0:
                            start = startHelper.manager.E();
                            break;
                        default:
                            break;
                    }
                    float startX = (float)start;
                    CarouselHelper endHelper = ((CarouselLayoutManager)recyclerView.getLayoutManager()).q;
                    int end;
                    switch (endHelper.mode) {
                        case 0:
                            {
                                K_2 layoutManager = endHelper.manager;
                                end = layoutManager.n - layoutManager.F();
                                break;
                            }
                        default:
                            end = endHelper.manager.n;
                            break;
                    }
                    // y stays at 0, so the line runs along the top edge from startX to end.
                    c.drawLine(startX, 0.0F, (float)end, 0.0F, paint);
                }
            }

            return;
        }
    }
}
