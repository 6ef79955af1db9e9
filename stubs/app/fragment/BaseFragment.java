// Stand-in for androidx.fragment.app.Fragment (R8 names kept), built on android.* classes. A real
// LifecycleOwner (a LifecycleRegistry, field D0), ViewModelStoreOwner (a real ViewModelStore, cleared when the
// fragment is removed for good) and, while it has a view, a view LifecycleOwner. Its FragmentManager moves
// it through create / create view / start / resume and back, calling both the R8 names and the real names:
//   x(Bundle) = onCreate, y(..) = onCreateView, K(View) = onViewCreated, G() = onStart, I() = onResume,
//   J() = onPause, H() = onStop, A() = onDestroyView, z() = onDestroy, C(Bundle) = onGetLayoutInflater;
//   n() = getViewLifecycleOwner, N() = requireActivity, O() = requireContext, i() = getContext,
//   c() = getViewModelStore, b() = getDefaultViewModelCreationExtras, h() = getChildFragmentManager,
//   q() = isAdded, r() = isRemoving, m(int) = getString; fields S = arguments, s0_3 = "super called",
//   u0 = rootView = the view, z0 = cached LayoutInflater.
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.v_2;

import androidx.fragment.app.FragmentManager;

import java.util.UUID;

public class BaseFragment implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    /** Fragment states, in the order the manager moves through them. */
    public static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;

    public Bundle S;
    public Bundle arguments;
    public Bundle mArguments;
    public boolean s0_3;
    public boolean called;
    public boolean mCalled;
    public View rootView;
    public View u0;
    public LayoutInflater z0;
    public v_2 D0 = new v_2(this);
    public String who = UUID.randomUUID().toString();
    public boolean viewDestroyed;
    /** Detached by its manager: kept, but without a view (at most CREATED). */
    public boolean detached;

    /** The view again, under the name the fragment library's own code reads it by. */
    public View view;
    public Bundle savedState;
    public boolean retainInstance;
    public boolean added;

    int state = INITIALIZING;
    boolean removing;
    int containerId;
    String tag;
    ViewGroup container;
    FragmentManager fragmentManager;
    fragments.HostActivity host;
    private E0.S_2 childFragmentManager;
    private Y_2 viewModelStore;
    private ViewLifecycleOwner viewLifecycleOwner;

    /** The fragment whose view is being made on this thread (its FragmentContainerViews hold child fragments). */
    private static final ThreadLocal<BaseFragment> INFLATING = new ThreadLocal<>();

    public static BaseFragment inflatingFragment() {
        return INFLATING.get();
    }

    public BaseFragment() {
    }

    // ---- arguments ----

    public void setArguments(Bundle args) {
        // Unlike the library, which throws once the fragment is added and its state has been
        // saved, this stub takes new arguments at any time.
        S = args;
        arguments = args;
        mArguments = args;
    }

    public Bundle getArguments() {
        return S;
    }

    public Bundle requireArguments() {
        if (S == null) throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        return S;
    }

    // ---- host, context, resources ----

    public fragments.HostActivity getActivity() {
        return host;
    }

    public fragments.HostActivity requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    public fragments.HostActivity N() {
        return requireActivity();
    }

    public fragments.HostActivity requireHostActivity() {
        return requireActivity();
    }

    public fragments.HostActivity hostActivity() {
        return requireActivity();
    }

    public Context getContext() {
        return host;
    }

    /** getActivity() */
    public fragments.HostActivity g() {
        return getActivity();
    }

    public Context getHostContext() {
        return requireContext();
    }

    public Context i() {
        return getContext();
    }

    public Context requireContext() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    public Context O() {
        return requireContext();
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    /** getResources() */
    public Resources l() {
        return getResources();
    }

    public String getString(int resId) {
        return getResources().getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public String m(int resId) {
        return getString(resId);
    }

    public String getMessageText(int resId) {
        return getString(resId);
    }

    public String getStringById(int resId) {
        return getString(resId);
    }

    public String resolveString(int resId) {
        return getString(resId);
    }

    public CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public void startActivity(Intent intent) {
        requireContext().startActivity(intent);
    }

    /** startActivity(intent) under its R8 name. */
    public void S(Intent intent) {
        startActivity(intent);
    }

    public boolean isAdded() {
        return host != null && added;
    }

    public boolean q() {
        return isAdded();
    }

    public boolean isAttached() {
        return isAdded();
    }

    public boolean isRemoving() {
        return removing;
    }

    public boolean r() {
        return isRemoving();
    }

    public boolean isResumed() {
        return state >= RESUMED;
    }

    public boolean isVisible() {
        // The library also requires the fragment not to be hidden and its view to have a window
        // token; this stub checks only that it is added and its root view is VISIBLE.
        return isAdded() && rootView != null && rootView.getVisibility() == View.VISIBLE;
    }

    public int getId() {
        return containerId;
    }

    public String getTag() {
        return tag;
    }

    // ---- managers ----

    public FragmentManager getParentFragmentManagerOrNull() {
        return fragmentManager;
    }

    public FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return fragmentManager;
    }

    public E0.S_2 getChildFragmentManager() {
        if (childFragmentManager == null) {
            if (host == null) throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
            childFragmentManager = new E0.S_2(host, this);
        }
        return childFragmentManager;
    }

    public E0.S_2 h() {
        return getChildFragmentManager();
    }

    public E0.S_2 getChildFragments() {
        return getChildFragmentManager();
    }

    public BaseFragment getParentFragment() {
        return fragmentManager == null ? null : fragmentManager.getParent();
    }

    // ---- lifecycle and view models ----

    @Override
    public Lifecycle getLifecycle() {
        return D0;
    }

    @Override
    public Y_2 getViewModelStore() {
        // The library throws for a fragment that has no FragmentManager and keeps the store in its
        // manager's retained state; this stub creates a store on first use, whether attached or
        // not.
        if (viewModelStore == null) viewModelStore = new Y_2();
        return viewModelStore;
    }

    public Y_2 c() {
        return getViewModelStore();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The library returns a SavedStateViewModelFactory here; this stub returns a
        // NewInstanceFactory, so view models that take an Application or SavedStateHandle cannot
        // be built through it.
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public I0.e getDefaultViewModelCreationExtras() {
        // This stub returns empty extras, with no application, saved-state owner, view-model-store
        // owner or default arguments, unlike the library.
        return new I0.e();
    }

    public I0.e b() {
        return getDefaultViewModelCreationExtras();
    }

    /** The lifecycle of the fragment's view: from onViewCreated to onDestroyView. */
    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return viewLifecycleOwner;
    }

    public LifecycleOwner n() {
        return getViewLifecycleOwner();
    }

    public LifecycleOwner getViewOwner() {
        return getViewLifecycleOwner();
    }

    public LifecycleOwner getLifecycleOwner() {
        return getViewLifecycleOwner();
    }

    public LifecycleOwner getNoteText() {
        return getViewLifecycleOwner();
    }

    public LifecycleOwner getInputText() {
        return getViewLifecycleOwner();
    }

    // ---- view ----

    public View getView() {
        return rootView;
    }

    public View requireView() {
        if (rootView == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return rootView;
    }

    public LayoutInflater getLayoutInflater() {
        if (z0 == null) z0 = C(null);
        return z0;
    }

    /** onGetLayoutInflater(savedInstanceState) */
    public LayoutInflater C(Bundle savedInstanceState) {
        // The library takes its inflater from the host and sets the child FragmentManager as its
        // factory; this stub uses the context's inflater with no factory.
        return LayoutInflater.from(requireContext());
    }

    // ---- callbacks: each R8 name hands on to the real name, so a subclass may override either ----

    public void onAttach(Context context) {
        s0_3 = true;
    }

    public void x(Bundle savedInstanceState) {
        s0_3 = true;
        onCreate(savedInstanceState);
    }

    public void onCreate(Bundle savedInstanceState) {
        s0_3 = true;
    }

    public View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void K(View view) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
        onViewCreated(view, null);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void G() {
        s0_3 = true;
        onStart();
    }

    public void onStart() {
        s0_3 = true;
    }

    public void I() {
        s0_3 = true;
        onResume();
    }

    public void onResume() {
        s0_3 = true;
    }

    public void J() {
        s0_3 = true;
        onPause();
    }

    public void onPause() {
        s0_3 = true;
    }

    public void H() {
        s0_3 = true;
        onStop();
    }

    public void onStop() {
        s0_3 = true;
    }

    public void A() {
        s0_3 = true;
        onDestroyView();
    }

    public void onDestroyView() {
        s0_3 = true;
    }

    public void z() {
        s0_3 = true;
        onDestroy();
    }

    public void onDestroy() {
        s0_3 = true;
    }

    public void onDetach() {
        s0_3 = true;
    }

    // ---- driven by the FragmentManager ----

    /** Hooks for the fragment kinds of the library itself (BaseDialogFragment); app fragments override the callbacks above. */
    protected void onViewMadeByManager(View view) {
    }

    protected void onStartedByManager() {
    }

    protected void onStoppedByManager() {
    }

    protected void onViewDestroyedByManager() {
    }

    /** Moves this fragment up or down, one state at a time, until it reaches target. */
    public void moveToState(int target) {
        while (state < target) {
            switch (state) {
                case INITIALIZING:
                    added = true;
                    onAttach(host);
                    // onCreate always gets null here, unlike the library, which passes the saved
                    // state when the fragment is recreated.
                    x(null);
                    D0.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                    state = CREATED;
                    break;
                case CREATED:
                    createView();
                    state = VIEW_CREATED;
                    break;
                case VIEW_CREATED:
                    G();
                    onStartedByManager();
                    D0.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    state = STARTED;
                    break;
                default:
                    I();
                    D0.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    state = RESUMED;
                    break;
            }
            if (childFragmentManager != null) childFragmentManager.dispatchState();
        }
        while (state > target) {
            switch (state) {
                case RESUMED:
                    if (childFragmentManager != null) childFragmentManager.dispatchState(STARTED);
                    if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    D0.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    J();
                    state = STARTED;
                    break;
                case STARTED:
                    if (childFragmentManager != null) childFragmentManager.dispatchState(VIEW_CREATED);
                    if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    D0.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    H();
                    onStoppedByManager();
                    state = VIEW_CREATED;
                    break;
                case VIEW_CREATED:
                    if (childFragmentManager != null) childFragmentManager.dispatchState(CREATED);
                    destroyView();
                    state = CREATED;
                    break;
                default:
                    if (childFragmentManager != null) childFragmentManager.dispatchState(INITIALIZING);
                    D0.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    z();
                    if (removing && viewModelStore != null) viewModelStore.clear();
                    onDetach();
                    added = false;
                    state = INITIALIZING;
                    break;
            }
        }
    }

    private void createView() {
        if (container == null && containerId != 0 && fragmentManager != null) container = fragmentManager.findContainer(containerId);
        viewLifecycleOwner = new ViewLifecycleOwner();
        viewDestroyed = false;
        BaseFragment outer = INFLATING.get();
        INFLATING.set(this);
        View view;
        try {
            // onCreateView also always gets null for saved state.
            view = y(getLayoutInflater(), container, null);
        } finally {
            INFLATING.set(outer);
        }
        if (view == null) {
            viewLifecycleOwner = null;
            return;
        }
        rootView = view;
        u0 = view;
        this.view = view;
        if (container != null && view.getParent() == null) container.addView(view);
        K(view);
        onViewMadeByManager(view);
        viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    private void destroyView() {
        if (viewLifecycleOwner != null) viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        A();
        onViewDestroyedByManager();
        View view = rootView;
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        rootView = null;
        u0 = null;
        this.view = null;
        viewLifecycleOwner = null;
        viewDestroyed = true;
    }

    /** Called by the FragmentManager when the fragment is added to it. */
    public void attachTo(FragmentManager manager, fragments.HostActivity host, ViewGroup container, int containerId, String tag) {
        this.fragmentManager = manager;
        this.host = host;
        this.container = container;
        this.containerId = containerId;
        this.tag = tag;
        this.removing = false;
    }

    /** Called by the FragmentManager when the fragment is removed from it. */
    public void detachFrom(boolean forGood) {
        removing = forGood;
        moveToState(INITIALIZING);
        fragmentManager = null;
        host = null;
        container = null;
        z0 = null;
    }

    public int getState() {
        return state;
    }

    /** Whether the fragment goes away for good when next destroyed (its view models are then cleared). */
    public void setRemoving(boolean forGood) {
        removing = forGood;
        if (childFragmentManager != null) {
            for (BaseFragment child : childFragmentManager.getFragments()) child.setRemoving(forGood);
        }
    }

    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " (" + who + ")"
                + (containerId != 0 ? " id=0x" + Integer.toHexString(containerId) : "") + (tag != null ? " tag=" + tag : "") + "}";
    }

    private static final class ViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    // The fragment's child manager under the two R8 names the merged hub classes read
    // (app.DispatchRunnable restores a saved state through it, app.shim.ServiceContainer searches it).
    public fragments.ChildManager manager;
    public fragments.ChildManager childManager;
}
