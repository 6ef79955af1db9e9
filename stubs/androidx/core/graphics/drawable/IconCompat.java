package androidx.core.graphics.drawable;

/**
 * Stand-in for androidx.core IconCompat: an icon of a kind (1 = bitmap) whose source is b (R8 name;
 * the Bitmap for kind 1).
 */
public class IconCompat {
    public static final int TYPE_BITMAP = 1;

    public final int type;
    public Object b;

    public IconCompat(int type) {
        this.type = type;
    }
}
