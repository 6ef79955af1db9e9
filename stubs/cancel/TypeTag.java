// Stand-in for cancel.TypeTag: a library-internal name that only the R8-merged hub classes reach (L-play-services-tasks = CancellationTokenSource).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package cancel;

public class TypeTag {
    public TypeTag() { }
    public TypeTag(int p0) { }
    public app.ticket.map.DelegateHub token;
    public void cancel() { throw new UnsupportedOperationException(); }
}
