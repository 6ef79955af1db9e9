// Stand-in for Guava FutureCallback as CameraX uses it (onSuccess / onError): a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (guava listenablefuture). Declaration with the members that code uses.
package app.async;

public interface ResultSourceProvider {
    void onSuccess(Object value);

    void onError(Throwable t);
}
