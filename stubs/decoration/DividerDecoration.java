package decoration;

import android.content.Context;

/** Stand-in for androidx DividerItemDecoration under the name decoration.DividerDecoration (S0.i). */
public class DividerDecoration extends S0.i {
    public DividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
