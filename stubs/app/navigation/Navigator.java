// Stands for androidx.navigation.NavController under another name (controller = its implementation).
package app.navigation;

import android.content.Context;

import androidx.navigation.fragment.NavHostFragment;

public class Navigator extends app.routing.DialogShower {
    public Navigator(Context context, NavHostFragment host) {
        super(context, host);
    }
}
