// Stands for androidx.navigation.NavOptions under another name the code uses.
package nav;

public class DialogOptions extends app.routing.NavOptions {
    public DialogOptions(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive,
                         boolean popUpToSaveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        super(singleTop, restoreState, popUpToId, popUpToInclusive, popUpToSaveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
    }
}
