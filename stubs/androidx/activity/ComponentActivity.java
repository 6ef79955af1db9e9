// Stand-in for androidx.activity.ComponentActivity, built on android.app.Activity: a real LifecycleOwner
// (LifecycleRegistry moved by the activity callbacks), ViewModelStoreOwner (a real ViewModelStore, cleared
// when the activity is finally destroyed) and the OnBackPressedDispatcher. R8 names: b() =
// getDefaultViewModelCreationExtras(), c() = getViewModelStore(), h() = getOnBackPressedDispatcher().
// b.i, activity.ComponentActivity, app.activity.ComponentActivity, FragmentActivity, ... are subclasses.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Y_2;

/**
 * Unlike the androidx class, this stub does not implement SavedStateRegistryOwner.
 */
public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner,
        HasDefaultViewModelProviderFactory {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private Y_2 viewModelStore;
    private final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(() -> ComponentActivity.super.onBackPressed());

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Kept across a configuration change (recreate), as on Android. */
    @Override
    public Y_2 getViewModelStore() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof Y_2 ? (Y_2) retained : new Y_2();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return getViewModelStore();
    }

    public Y_2 c() {
        return getViewModelStore();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This stub always gives a NewInstanceFactory, so view models need a no-argument
        // constructor; the androidx class gives a SavedStateViewModelFactory that can also pass
        // the application and a SavedStateHandle.
        return new ViewModelProvider.NewInstanceFactory();
    }

    @Override
    public I0.e getDefaultViewModelCreationExtras() {
        // Empty extras here; the androidx class fills in the application and saved-state owner
        // keys.
        return new I0.e();
    }

    public I0.e b() {
        return getDefaultViewModelCreationExtras();
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    public OnBackPressedDispatcher h() {
        return getOnBackPressedDispatcher();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained store is only handed over until the activity resumes.
        getViewModelStore();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (!isChangingConfigurations() && viewModelStore != null) viewModelStore.clear();
        super.onDestroy();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }
}
