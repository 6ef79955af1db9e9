// Stand-in for androidx.appcompat.widget.Toolbar: a library-internal name that only the R8-merged hub classes reach (R-androidx.appcompat).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package androidx.appcompat.widget;

public class Toolbar extends android.view.View {
    public java.util.Iterator w0;
    public l.P0_2 y0;
    public Toolbar(Object p0) { super(p0); }
}
