// Stand-in for androidx.appcompat.app.AlertController: a library-internal name that only the R8-merged hub classes reach (R-androidx.appcompat).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package androidx.appcompat.app;

public class AlertController {
}
