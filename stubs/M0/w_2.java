// Stands for androidx.navigation.NavController under its R8 name: a(id, args, options) = navigate.
package M0;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

public class w_2 extends androidx.navigation.NavController {
    public w_2(Context context, NavHostFragment host) {
        super(context, host);
    }

    public final void a(int resId, Bundle args, NavOptions navOptions) {
        navigate(resId, args, navOptions);
    }
}
