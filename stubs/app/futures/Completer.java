// Stand-in for concurrent-futures CallbackToFutureAdapter.Completer: a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (concurrent-futures). Declaration with the members that code uses.
package app.futures;

public class Completer {
    public boolean set(Object value) {
        throw new UnsupportedOperationException();
    }
}
