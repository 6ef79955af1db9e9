// Stand-in for app.input.InputSource: a library-internal name that only the R8-merged hub classes reach (L-unidentified (static class literal)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.input;

public class InputSource {
}
