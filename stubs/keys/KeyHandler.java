// Stand-in for keys.KeyHandler: a library-internal name that only the R8-merged hub classes reach (L-androidx.appcompat = DialogInterface.OnKeyListener holder).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package keys;

public class KeyHandler {
}
