// Stand-in for k.x_2: a library-internal name that only the R8-merged hub classes reach (L-androidx.appcompat? (package k ~ androidx.appcompat.view.menu: m_2 = MenuBuilder, o_2 = MenuItemImpl (collapseActionView), x_2 = MenuPresenter.Callback, w_2)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package k;

public interface x_2 {
    default void a(android.hardware.camera2.TotalCaptureResult result) { throw new UnsupportedOperationException(); }
    void d(J5.b_2 disposable);
    void e(k.m_2 menu, boolean closeAll);
    void f();
    default float g() { throw new UnsupportedOperationException(); }
    default void n() { throw new UnsupportedOperationException(); }
    default void o(app.shim.t_2 builder) { throw new UnsupportedOperationException(); }
    void onError(Throwable error);
    boolean v(k.m_2 menu);
    void w(Object value);
}
