// Stand-in for app.gif.AnimatedDrawable: a library-internal name that only the R8-merged hub classes reach: Glide's GifDrawable / Animatable.
// Declaration only, with the members the hub code uses.
package app.gif;

public class AnimatedDrawable extends android.graphics.drawable.Drawable {
    public void draw(android.graphics.Canvas p0) { throw new UnsupportedOperationException(); }
    public void setAlpha(int p0) { throw new UnsupportedOperationException(); }
    public void setColorFilter(android.graphics.ColorFilter p0) { throw new UnsupportedOperationException(); }
    public int getOpacity() { throw new UnsupportedOperationException(); }
}
