// Stand-in for an R8-merged library interface that only the hub classes implement (Camera2's zoom implementation:
// capture result a, max zoom b, min zoom g, reset n, request options o). Declaration only.
package r;

public interface v0_2 {
    void a(android.hardware.camera2.TotalCaptureResult result);
    float b();
    float g();
    void n();
    default void o(app.shim.t_2 builder) { }
}
