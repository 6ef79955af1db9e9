// Stand-in for D.a_2: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package D;

public interface a_2 {
    void o(app.shim.WrappedDelegate result);
    void a(android.hardware.camera2.TotalCaptureResult result);
    float b();
    float g();
    Object get();
    com.bumptech.glide.load.data.e c(android.net.Uri model);
    void h(int resultCode, Object result);
    void e();
    int d(byte[] buffer, int byteCount) throws java.io.IOException;
    short f() throws java.io.IOException;
    int m() throws java.io.IOException;
    long skip(long totalBytesToSkip) throws java.io.IOException;
    l1.s_2 i(l1.y_2 multiFactory);
    boolean w(k.m_2 menu, android.view.MenuItem item);
    void n();
    C2.o_2 l(Object source);
    void j(Object result);
}
