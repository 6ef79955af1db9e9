// Stand-in for Glide's ImageViewTarget under its R8 name: the image view a load goes into (mode 0 for a
// Bitmap, 1 for a Drawable).
package y1;

import android.widget.ImageView;

public class a_2 {
    public final ImageView view;
    public final int mode;

    public a_2(ImageView view, int mode) {
        this.view = view;
        this.mode = mode;
    }
}
