// Stand-in for alert.DialogParams: a library-internal name that only the R8-merged hub classes reach (L-androidx.appcompat = AlertController.AlertParams).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package alert;

public class DialogParams {
    public Object view;
}
