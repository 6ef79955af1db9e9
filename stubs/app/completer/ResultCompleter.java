// Stand-in for app.completer.ResultCompleter: a library-internal name that only the R8-merged hub classes reach: androidx concurrent-futures' CallbackToFutureAdapter.Completer.
// Declaration only, with the members the hub code uses.
package app.completer;

public class ResultCompleter {
    public void set(Object p0) { throw new UnsupportedOperationException(); }
    public <R> R setException(app.capture.CancelledOperationException p0) { throw new UnsupportedOperationException(); }
}
