// Stands for androidx.navigation.NavController under another name; controller = the same controller seen as
// its implementation (app.navigation.NavigationController: currentDestination(), graph(), ...).
package app.routing;

import android.content.Context;

import androidx.navigation.fragment.NavHostFragment;

public class DialogShower extends nav.DialogShower {
    public final app.navigation.NavigationController controller;

    public DialogShower(Context context, NavHostFragment host) {
        super(context, host);
        this.controller = (app.navigation.NavigationController) this;
    }
}
