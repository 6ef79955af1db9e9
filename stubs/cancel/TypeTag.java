// Stand-in for cancel.TypeTag: a library-internal name that only the R8-merged hub classes reach: Play Services tasks' CancellationTokenSource.
// Declaration only, with the members the hub code uses.
package cancel;

public class TypeTag {
    public TypeTag() { }
    public TypeTag(int p0) { }
    public app.ticket.map.DelegateHub token;
    public void cancel() { throw new UnsupportedOperationException(); }
}
