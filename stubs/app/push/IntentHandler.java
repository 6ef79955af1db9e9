// Stand-in for app.push.IntentHandler: a library-internal name that only the R8-merged hub classes reach: probably Firebase messaging internals.
// Declaration only, with the members the hub code uses.
package app.push;

public class IntentHandler {
    public <R> R handle(android.content.Intent p0) { throw new UnsupportedOperationException(); }
}
