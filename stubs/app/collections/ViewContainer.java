// Stand-in for androidx.fragment.app.FragmentContainer under the name the fragment library's code uses:
// finds a view by id for a fragment's children (findView = onFindViewById, hasView = onHasView).
package app.collections;

import android.view.View;

public abstract class ViewContainer {
    public abstract View findView(int id);

    public abstract boolean hasView();
}
