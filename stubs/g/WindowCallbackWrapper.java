// Stand-in for g.WindowCallbackWrapper: appcompat's WindowCallbackWrapper (the wrapped window callback), reached only by the hub app.shim.WrappedDelegate. Declaration only.
// Declaration only, with the members the hub code uses.
package g;

public class WindowCallbackWrapper {
    public android.view.Window.Callback getCallback() { throw new UnsupportedOperationException(); }
}
