// Stand-in for D.c_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package D;

public interface c_2 extends api.ReaderCallback {
    int A(android.view.View view);
    app.resource.z_2 h(app.resource.z_2 resource, f1.h options);
    l1.s_2 i(l1.y_2 factory);
    void j(Object result);
    int k();
    int l();
    int m();
    int p(android.view.View view);
    void q(Throwable error);
    void b(Object result);
    android.view.ContentInfo s();
    int t();
    A.m0_2 r();
    void x(int position, java.util.ArrayList items);
    android.view.View y(int index);
    int z();
}
