// Stand-in for A5.e: a library-internal name that only the R8-merged hub classes reach: an R8-merged lambda class; the library is not identified.
// Declaration only, with the members the hub code uses.
package A5;

public class e {
    public e() { }
    public e(int p0, r.O_2 p1) { }
    // lifecycle-viewmodel InitializerViewModelFactoryBuilder, as app.navigation.ViewModelFactory uses it:
    // p(class, initializer) adds an initializer, q() builds the factory.
    public e(int kind) { }
    public void p(Object modelClass, Object initializer) { throw new UnsupportedOperationException(); }
    public Object q() { throw new UnsupportedOperationException(); }
}
