// Stand-in for androidx.fragment.app.FragmentContainerView: a FrameLayout that fragments put their views in.
// When inflated with android:name, it makes that fragment (with app:navGraph passed on as its graph) and
// adds it, into this view, to the child fragment manager of the fragment whose view is being inflated, or
// else to the inflating activity's fragment manager.
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.fragment.BaseFragment;

public class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike androidx, whose public constructor throws when android:name is set and whose layout
     * inflater adds the fragment, this constructor adds the fragment itself. It goes to
     * BaseFragment.inflatingFragment()'s child manager, or to the activity's manager.
     */
    public FragmentContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String className = null;
        int graphId = 0;
        String tag = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("name".equals(name) || "class".equals(name)) className = attrs.getAttributeValue(i);
            else if ("navGraph".equals(name)) graphId = attrs.getAttributeResourceValue(i, 0);
            else if ("tag".equals(name)) tag = attrs.getAttributeValue(i);
        }
        if (className == null) return;
        if (getId() == NO_ID) throw new IllegalStateException("FragmentContainerView must have an android:id to add Fragment " + className);
        FragmentActivity activity = findActivity(context);
        if (activity == null) throw new IllegalStateException("FragmentContainerView " + className + " must be inflated by a FragmentActivity");
        BaseFragment fragment;
        try {
            fragment = (BaseFragment) Class.forName(className, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
        if (graphId != 0) {
            android.os.Bundle args = new android.os.Bundle();
            args.putInt(androidx.navigation.fragment.NavHostFragment.KEY_GRAPH_ID, graphId);
            fragment.setArguments(args);
        }
        BaseFragment parent = BaseFragment.inflatingFragment();
        FragmentManager manager = parent != null ? parent.getChildFragmentManager() : activity.getSupportFragmentManager();
        // Unlike androidx, which skips adding when its manager already holds a fragment with this
        // view's id, a new fragment is added on every inflation.
        manager.beginTransaction().add(this, fragment, tag).commitNow();
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
