// Stand-in for androidx.appcompat.widget.ActionMenuView: a library-internal name that only the R8-merged hub classes reach (R-androidx.appcompat).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package androidx.appcompat.widget;

public class ActionMenuView {
    public l.j_2 j0;
    public k.k_2 l0;
    public l.m_2 q0;
    public androidx.appcompat.widget.ActionMenuView a;
    public androidx.appcompat.widget.ActionMenuView b;
}
