// Stand-in for S0.L_2: a library-internal name that only the R8-merged hub classes reach (L-androidx.recyclerview = RecyclerView.LayoutParams?).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package S0;

public class L_2 extends android.view.ViewGroup.LayoutParams {
    public Object holder;
    public L_2(int p0, int p1) { }
    public L_2(android.content.Context p0, android.util.AttributeSet p1) { }
    public L_2(android.view.ViewGroup.MarginLayoutParams p0) { }
    public L_2(android.view.ViewGroup.LayoutParams p0) { }
    public android.graphics.Rect decor;
    public int leftMargin;
    public int rightMargin;
    public int topMargin;
    public int bottomMargin;
    public int width;
    public int height;
    public L_2(Object p0) { super(p0); }
    public int b;
}
