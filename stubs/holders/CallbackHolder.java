// Stand-in for holders.CallbackHolder: a library-internal name that only the R8-merged hub classes reach; the library is not identified.
// Declaration only, with the members the hub code uses.
package holders;

public class CallbackHolder {
    public CallbackHolder() { }
    public common.ValueBuilder target;
    public CallbackHolder(int p0, provider.InitFunction p1) { }
}
