// Stands for androidx.navigation.NavController under another name: open(id, args, options) = navigate.
package nav;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

public class DialogShower extends M0.w_2 {
    public DialogShower(Context context, NavHostFragment host) {
        super(context, host);
    }

    public final void open(int resId, Bundle args, NavOptions navOptions) {
        navigate(resId, args, navOptions);
    }
}
