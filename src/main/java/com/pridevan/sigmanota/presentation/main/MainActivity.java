/*
 * Builds the main screen in onCreate: it inflates the layout, checks each required view, wraps the
 * views in bindings, and then wires up the view models, the navigation controller, the toolbar and
 * the click handlers. Two view models come from the activity's own ViewModelStore under keys built
 * from their class names. The cart model's items and error message are observed, and the message
 * model supplies the toolbar title. A MainStateHandler listens to the navigation state and is also
 * given the current back stack top at once. setIndicatorVisibility relies on binding, so it works
 * only after onCreate has completed.
 */
package com.pridevan.sigmanota.presentation.main;

import app.DetailBinding;

import app.push.GroupRowBinding;

import app.backstack.BackStackEntry;
import app.backstack.CartItem;
import app.navigation.NavigationController;

import app.deque.BackStackDeque;

import app.navigation.NavigationState;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.SQLLite.synced.SincronizzazioneAutomatica;

import app.horus.AppCompatDelegateImpl;
import app.horus.BaseActivity;
import app.horus.ToolbarActionBar;
import app.horus.WindowDecorActionBar;

import app.horus.selection.ViewModelFactory;

import app.callbacks.WindowInsetsListener;

import app.scanner.ViewClickListener;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.view.ViewCompatHelper;
import app.view.ViewTagStorage;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.collections.ActionBarDelegate;
import app.collections.ClassNameHelper;
import app.collections.ViewFinder;
import app.collections.WindowCompatHelper;

import app.main.ui.MainClickListener;
import app.main.ui.MainObserver;
import app.main.ui.MainStateHandler;
import app.main.ui.MessageViewModel;
import app.main.ui.ShoppingCartViewModel;

import java.util.WeakHashMap;

public class MainActivity extends BaseActivity {
    /**
     * Assigned 0 in the static initializer rather than at the declaration, so it is not a
     * compile-time constant and is not inlined into other classes.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Set in onCreate only after every required view was found, and null until then;
     * setIndicatorVisibility and the click wiring depend on it.
     */
    public GroupRowBinding binding;
    /**
     * Holds the synchronisation object that onCreate builds on the application context and starts.
     */
    public SincronizzazioneAutomatica maybeStartService;
    /**
     * Set to this in onCreate just before the message view model factory, which receives it.
     */
    public MainActivity activity;
    /**
     * Obtained from the activity's ViewModelStore in onCreate; its cartItems and errorMessage are
     * observed with this activity as lifecycle owner.
     */
    public ShoppingCartViewModel mainViewModel;
    public Boolean syncEnabled = Boolean.TRUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and without attaching, so setContentView below installs it as
        // the root; the root must be a ConstraintLayout or the cast at binding creation fails.
        View view = getLayoutInflater().inflate(2131427362, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131231428;
        ImageView indicatorImage = (ImageView) ViewFinder.findChildViewById(view, 2131231428);
        // Labeled block: a lookup that returns null leaves the block with missingId naming the
        // view that failed, and control falls to the throw after the block; success returns from
        // inside it.
        missingView: {
            if (indicatorImage != null) {
                missingId = 2131231430;
                View toolbarView = ViewFinder.findChildViewById(view, 2131231430);
                if (toolbarView != null) {
                    // Toolbar children are tracked in a separate id because their resource names
                    // are resolved through the toolbar view rather than the root.
                    int toolbarMissingId = 2131231023;
                    // Only checked for presence; this text view is not kept in any binding.
                    if ((MaterialTextView) ViewFinder.findChildViewById(toolbarView, 2131231023) != null) {
                        toolbarMissingId = 2131231381;
                        AppCompatImageView startIcon = (AppCompatImageView) ViewFinder.findChildViewById(toolbarView, 2131231381);
                        if (startIcon != null) {
                            Toolbar toolbar = (Toolbar) toolbarView;
                            toolbarMissingId = 2131232243;
                            MaterialTextView titleText = (MaterialTextView) ViewFinder.findChildViewById(toolbarView, 2131232243);
                            if (titleText != null) {
                                toolbarMissingId = 2131232244;
                                AppCompatImageView endIcon = (AppCompatImageView) ViewFinder.findChildViewById(toolbarView, 2131232244);
                                if (endIcon != null) {
                                    toolbarMissingId = 2131232248;
                                    MaterialTextView versionText = (MaterialTextView) ViewFinder.findChildViewById(toolbarView, 2131232248);
                                    if (versionText != null) {
                                        // Groups the toolbar's five children; later code reaches
                                        // the title, the start and end icons and the version text
                                        // through binding.toolbarBinding.
                                        DetailBinding toolbarBinding = new DetailBinding(startIcon, toolbar, titleText, endIcon, versionText);
                                        // From here a miss is reported against the root again, so
                                        // missingId is reused.
                                        missingId = 2131232070;
                                        TextView indicatorText = (TextView) ViewFinder.findChildViewById(view, 2131232070);
                                        if (indicatorText != null) {
                                            ConstraintLayout root;
                                            // The outer binding holds the root layout, indicator
                                            // image, toolbar binding and indicator text;
                                            // setIndicatorVisibility later toggles the image and
                                            // text together.
                                            binding = new GroupRowBinding(root = (ConstraintLayout) view, indicatorImage, toolbarBinding, indicatorText);
                                            setContentView(root);
                                            // Window insets handling is configured before the root
                                            // receives its insets listener on the next lines.
                                            WindowCompatHelper.configureWindowInsets(getWindow(), false);
                                            ConstraintLayout bindingRoot = (ConstraintLayout) binding.root;
                                            WindowInsetsListener insetsListener = new WindowInsetsListener(9);
                                            WeakHashMap tags = ViewTagStorage.tags;
                                            ViewCompatHelper.setInsetsListener(bindingRoot, insetsListener);
                                            activity = this;
                                            // The factory takes this activity and a selector
                                            // value; the same store and default extras serve both
                                            // view models fetched here.
                                            ViewModelFactory factory = new ViewModelFactory(this, 7);
                                            ViewModelStore store = getViewModelStore();
                                            CreationExtras extras = getDefaultViewModelCreationExtras();
                                            // Kotlin's intrinsic check throws at once if the store
                                            // is null, before any provider is built.
                                            Intrinsics.checkNotNullParameter(store, "store");
                                            GroupRowBinding provider = new GroupRowBinding(store, factory, extras);
                                            // The lookup key is the fixed default-key prefix
                                            // followed by the class's qualified name, for example
                                            // the prefix plus the full name of
                                            // ShoppingCartViewModel, so the two models fetched
                                            // here get distinct keys in the same store.
                                            KClass modelClass = Reflection.getOrCreateKotlinClass(ShoppingCartViewModel.class);
                                            String className = ClassNameHelper.qualifiedName(modelClass);
                                            // A class without a qualified name cannot form a key,
                                            // so it is rejected with the message shown.
                                            if (className == null) {
                                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                            }
                                            mainViewModel = (ShoppingCartViewModel) provider.get(modelClass,
                                                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
                                            // Unlike the cart model's factory, this one takes only
                                            // the activity and no selector value.
                                            ViewModelFactory messageFactory = new ViewModelFactory(activity);
                                            ViewModelStore messageStore = getViewModelStore();
                                            CreationExtras messageExtras = getDefaultViewModelCreationExtras();
                                            Intrinsics.checkNotNullParameter(messageStore, "store");
                                            GroupRowBinding messageProvider = new GroupRowBinding(messageStore, messageFactory, messageExtras);
                                            KClass messageClass = Reflection.getOrCreateKotlinClass(MessageViewModel.class);
                                            String messageClassName = ClassNameHelper.qualifiedName(messageClass);
                                            if (messageClassName == null) {
                                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                            }
                                            // Fetched the same way as the cart model. Its message
                                            // then becomes the toolbar title, and the
                                            // synchronisation object is built on the application
                                            // context, kept in maybeStartService and started with
                                            // true.
                                            MessageViewModel messageViewModel = (MessageViewModel) messageProvider.get(messageClass,
                                                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(messageClassName));
                                            ((MaterialTextView) ((DetailBinding) binding.toolbarBinding).titleText).setText(messageViewModel.message);
                                            (maybeStartService = new SincronizzazioneAutomatica(getApplicationContext()))
                                                    .avvioSincronizzazione(true);
                                            // The fragment with this id must exist and be a
                                            // NavHostFragment, or the dereference throws; its
                                            // lazily held controller is read through getValue.
                                            NavigationController navController = (NavigationController) ((NavHostFragment) getSupportFragmentManager().findFragmentById(2131231627)).L0.getValue();
                                            MainStateHandler destinationListener = new MainStateHandler(this);
                                            NavigationState state = navController.state;
                                            // Registered on the navigation state so later
                                            // destination changes can reach it; the block below
                                            // covers the destination that is already present.
                                            state.listeners.add(destinationListener);
                                            BackStackDeque backStack = state.backStack;
                                            // Report the current destination right away if there is one
                                            if (!backStack.isEmpty()) {
                                                // The last element of the deque is the current
                                                // destination; its lifecycle state is refreshed
                                                // before the listener reads the destination.
                                                BackStackEntry entry = (BackStackEntry) backStack.last();
                                                CartItem destination = entry.destination;
                                                entry.lifecycleState.update();
                                                destinationListener.updateFromState(destination);
                                            }
                                            // Installs the toolbar as the action bar by working on
                                            // the delegate directly; when the delegate's host is
                                            // not an Activity nothing is done, and the toolbar
                                            // gets no action bar role.
                                            Toolbar tb = (Toolbar) ((DetailBinding) binding.toolbarBinding).toolbar;
                                            AppCompatDelegateImpl del = (AppCompatDelegateImpl) getDelegate();
                                            if (del.host instanceof Activity) {
                                                // The sub-decor must exist before the current action
                                                // bar is inspected.
                                                del.ensureSubDecor();
                                                ActionBarDelegate temp = del.actionBar;
                                                // An action bar supplied by the window decor cannot
                                                // coexist with the toolbar, so this throws instead
                                                // of replacing it.
                                                if (temp instanceof WindowDecorActionBar) {
                                                    throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                                                }
                                                // The menu inflater is cleared and any previous
                                                // action bar destroyed, so nothing from the old bar
                                                // outlives the swap.
                                                del.menuInflater = null;
                                                if (temp != null) {
                                                    temp.destroy();
                                                }
                                                del.actionBar = null;
                                                Object host;
                                                // The title comes from the activity when the host is
                                                // one, and otherwise from the delegate's stored
                                                // title.
                                                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(tb,
                                                        (host = del.host) instanceof Activity ? ((Activity) host).getTitle()
                                                        : del.title, del.windowCallback);
                                                del.actionBar = toolbarActionBar;
                                                // Routes the window callback's action-bar events to
                                                // the toolbar's menu callback; the options menu is
                                                // then rebuilt so that it appears on the toolbar.
                                                del.windowCallback.actionBarCallback = toolbarActionBar.menuCallback;
                                                tb.setBackInvokedCallbackEnabled(true);
                                                del.invalidateOptionsMenu();
                                            }
                                            // The MainObserver instances here differ only by the
                                            // int passed: 0 for the cart items and 1 for the error
                                            // message registered below.
                                            mainViewModel.cartItems.e(this, new MainObserver(this, 0));
                                            ((AppCompatImageView) ((DetailBinding) binding.toolbarBinding).startIcon)
                                                    .setOnClickListener(new MainClickListener(this, navController, 0));
                                            ((AppCompatImageView) ((DetailBinding) binding.toolbarBinding).endIcon)
                                                    .setOnClickListener(new MainClickListener(this, navController, 1));
                                            ((MaterialTextView) ((DetailBinding) binding.toolbarBinding).versionText).setText("release_7.17.0");
                                            ((ImageView) binding.indicatorImage).setOnClickListener(new ViewClickListener(7, navController));
                                            mainViewModel.errorMessage.e(this, new MainObserver(this, 1));
                                            return;
                                        }
                                        // Reached only when the indicator text is missing; leaves
                                        // the block so that the throw below reports missingId,
                                        // which at this point names that view.
                                        break missingView;
                                    }
                                }
                            }
                        }
                    }
                    // A missing toolbar child is named through the toolbar view's resources and
                    // reported here, before the outer throw is reached.
                    String resourceName = toolbarView.getResources().getResourceName(toolbarMissingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        // Reached when the indicator image, the toolbar view or the indicator text is missing;
        // missingId holds the id of whichever lookup failed.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Applies one value to both indicator views, so View.GONE, for example, hides the image and
     * the text together; binding must already be set by onCreate.
     */
    public final void setIndicatorVisibility(int visibility) {
        ((ImageView) binding.indicatorImage).setVisibility(visibility);
        ((TextView) binding.indicatorText).setVisibility(visibility);
    }
}
