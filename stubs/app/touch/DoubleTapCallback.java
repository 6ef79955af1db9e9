// Stand-in for app.touch.DoubleTapCallback: a library-internal name that only the R8-merged hub classes reach (OWN? (double-tap listener)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.touch;

public class DoubleTapCallback {
}
