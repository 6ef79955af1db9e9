// Stand-in for A5.e: a library-internal name that only the R8-merged hub classes reach (L-unidentified R8-merged lambda class (int-switch ctor)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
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
