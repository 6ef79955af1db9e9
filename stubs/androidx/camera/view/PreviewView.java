// Stand-in for androidx.camera.view.PreviewView: a library-internal name that only the R8-merged hub classes reach (R-androidx.camera (camerax)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package androidx.camera.view;

public class PreviewView {
    public <R> R getContext() { throw new UnsupportedOperationException(); }
    public Object V;
    public preview.CropTracker U;
    public preview.PreviewOutput O_3;
    public static preview.TransformMode b;
    public static boolean b(camera.OutputRequest p0, preview.TransformMode p1) { throw new UnsupportedOperationException(); }
    public preview.DeferredSource Q_3;
    public preview.StateObserver S;
    public Object T;
    public k3.a_2 P;
    public static int c0;
    public void a() { throw new UnsupportedOperationException(); }
    public void getViewPort() { throw new UnsupportedOperationException(); }
    public boolean indexOfChild(java.lang.Object p0) { throw new UnsupportedOperationException(); }
    public void addView(java.lang.Object p0) { throw new UnsupportedOperationException(); }
}
