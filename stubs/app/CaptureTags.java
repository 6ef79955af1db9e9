// Stand-in for app.CaptureTags: a library-internal name that only the R8-merged hub classes reach (L-androidx.camera = TagBundle?).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app;

public class CaptureTags {
}
