// Stand-in for app.binding.IndexedStep: a library-internal name that only the R8-merged hub classes reach (L-unidentified (fields primary/tertiary)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.binding;

public class IndexedStep {
    public Object primary;
    public Object tertiary;
}
