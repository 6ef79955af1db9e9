// Stand-in for androidx.navigation.fragment.NavHostFragment: a fragment whose view (a FrameLayout with the
// host's id) shows the current destination's fragment, managed by its NavController (L0: a Lazy holding it;
// made on create from the graph in the arguments, KEY_GRAPH_ID, which a FragmentContainerView passes from
// app:navGraph). The back button pops the back stack while it holds more than one entry.
package androidx.navigation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.fragment.BaseFragment;
import app.navigation.NavigationController;

import kotlin.Lazy;

public class NavHostFragment extends BaseFragment {
    public static final String KEY_GRAPH_ID = "android-support-nav:fragment:graphId";
    public static final String KEY_START_DESTINATION_ARGS = "android-support-nav:fragment:startDestinationArgs";

    private NavigationController navController;
    public final Lazy<NavigationController> L0 = new Lazy<NavigationController>() {
        @Override
        public NavigationController getValue() {
            return getNavController();
        }

        @Override
        public boolean isInitialized() {
            return navController != null;
        }
    };

    /**
     * The host registers its own back callback in this stub; in the library the NavController
     * registers one with the dispatcher it is given.
     */
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            navController.popBackStack();
            setEnabled(navController.getBackStack().size() > 1);
        }
    };

    public static NavHostFragment create(int graphResId) {
        NavHostFragment fragment = new NavHostFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_GRAPH_ID, graphResId);
        fragment.setArguments(args);
        return fragment;
    }

    public NavigationController getNavController() {
        if (navController == null) throw new IllegalStateException("NavController is not available before onCreate()");
        return navController;
    }

    @Override
    public void x(Bundle savedInstanceState) {
        s0_3 = true;
        navController = new NavigationController(requireContext(), this);
        navController.addOnDestinationChangedListener(destination -> backCallback.setEnabled(navController.getBackStack().size() > 1));
        getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                navController.updateLifecycles();
            }
        });
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
        Bundle args = getArguments();
        int graphId = args == null ? 0 : args.getInt(KEY_GRAPH_ID);
        // savedInstanceState is never used to restore the controller's back stack here, unlike the
        // library; the graph is set anew on each create.
        if (graphId != 0) navController.setGraph(graphId, args.getBundle(KEY_START_DESTINATION_ARGS));
        onCreate(savedInstanceState);
    }

    @Override
    public View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(getId() != 0 ? getId() : View.generateViewId());
        androidx.navigation.Navigation.setViewNavController(view, navController);
        if (container != null && container.getId() == view.getId()) androidx.navigation.Navigation.setViewNavController(container, navController);
        return view;
    }

    @Override
    public void A() {
        s0_3 = true;
        View view = getView();
        if (view != null) androidx.navigation.Navigation.setViewNavController(view, null);
        onDestroyView();
    }

    /** The controller of the NavHostFragment holding this fragment, else the one found from its view. */
    public static NavigationController findNavController(BaseFragment fragment) {
        // Only parent fragments and the view are searched here; the library also checks each
        // fragment manager's primary navigation fragment and a DialogFragment's dialog.
        for (BaseFragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f instanceof NavHostFragment) return ((NavHostFragment) f).getNavController();
        }
        View view = fragment.getView();
        if (view != null) return androidx.navigation.Navigation.findNavController(view);
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }
}
