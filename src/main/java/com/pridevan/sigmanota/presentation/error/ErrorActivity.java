/*
 * Shows an error screen. It inflates and checks four required views, sets the layout as content
 * edge to edge, and installs a process-wide uncaught-exception handler and a back-press callback.
 * It then gets an ErrorViewModel from the activity's ViewModelStore, closes the database through
 * DbHelper, and observes exportStatus and exportResult. Both buttons and the error text get click
 * listeners that differ only by an integer code. The text shown comes from the "error" string
 * extra of the launching intent.
 */
package com.pridevan.sigmanota.presentation.error;

import app.callbacks.WindowInsetsListener;
import app.collections.ClassNameHelper;
import app.collections.ViewFinder;
import app.collections.WindowCompatHelper;
import app.error.ErrorActionClickListener;
import app.error.ErrorCrashHandler;
import app.error.ErrorToastObserver;
import app.error.ErrorViewModel;
import app.fragment.BaseComponentActivity;
import app.horus.selection.ViewModelFactory;
import app.insets.ViewCompatHelper;
import app.presentation.main.CausaleBackCallback;
import app.push.GroupRowBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ErrorActivity extends BaseComponentActivity {
    public GroupRowBinding binding;
    public ErrorViewModel viewModel;
    /**
     * Set to this during onCreate.
     */
    public ErrorActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inizializza manualmente il binding
        View view = getLayoutInflater().inflate(2131427357, null, false);
        // missingId follows each lookup in turn, so the final exception names the first required
        // view that was not found.
        int missingId = 2131231118;
        Button button = (Button) ViewFinder.findChildViewById(view, 2131231118);
        if (button != null) {
            missingId = 2131231322;
            TextView errorText = (TextView) ViewFinder.findChildViewById(view, 2131231322);
            if (errorText != null) {
                missingId = 2131231994;
                // This text view is only checked for presence and is not kept in the binding.
                if ((TextView) ViewFinder.findChildViewById(view, 2131231994) != null) {
                    missingId = 2131232275;
                    Button button1 = (Button) ViewFinder.findChildViewById(view, 2131232275);
                    if (button1 != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new GroupRowBinding(root, button, errorText, button1);
                        setContentView(root);
                        // With decor fitting turned off, the content extends under the system
                        // bars, and the listener set on the root next receives the window insets.
                        WindowCompatHelper.setDecorFitsSystemWindows(
                                getWindow(),
                                false
                        );
                        // WindowInsetsListener is constructed with the code 5.
                        ViewCompatHelper.setInsetsListener((ConstraintLayout) binding.root, new WindowInsetsListener(5));

                        // Gestione per il crash
                        Thread.setDefaultUncaughtExceptionHandler(new ErrorCrashHandler(this));

                        // CausaleBackCallback is built with code 6 and true.
                        CausaleBackCallback callback = new CausaleBackCallback(6, true);

                        // Registered without a lifecycle owner, so the callback stays with the
                        // dispatcher until it is removed explicitly.
                        getOnBackPressedDispatcher().addCallback(callback);



                        activity = this;


                        // The store, factory and extras replicate ViewModelProvider's default
                        // lookup. The key "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus
                        // the canonical class name means that repeated calls on the same store
                        // return the same ErrorViewModel instance.
                        ViewModelFactory factory = new ViewModelFactory(this);
                        ViewModelStore store = getViewModelStore();
                        CreationExtras extras = getDefaultViewModelCreationExtras();
                        GroupRowBinding provider = new GroupRowBinding(store, factory, extras);
                        KClass modelClass = Reflection.getOrCreateKotlinClass(ErrorViewModel.class);
                        String canonicalName = ClassNameHelper.getCanonicalName(modelClass);
                        // Local and anonymous classes have no canonical name, so a null here means
                        // the class cannot be given a key.
                        if (canonicalName == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                        viewModel = (ErrorViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));

                        DbHelper.closeDatabase();


                        // Both observers are bound to this activity's lifecycle; the second
                        // argument, 0 or 1, picks which LiveData the observer is meant for.
                        viewModel.exportStatus.observe(this, new ErrorToastObserver(
                                this,
                                0
                        ));

                        viewModel.exportResult.observe(this, new ErrorToastObserver(
                                this,
                                1
                        ));

                        // setta il click listener per il pulsante
                        ((Button) binding.primaryButton).setOnClickListener(new ErrorActionClickListener(
                                this,
                                0
                        ));

                        ((Button) binding.secondaryButton).setOnClickListener(new ErrorActionClickListener(
                                this,
                                1
                        ));

                        // Recupera il messaggio dall'intent
                        String message = getIntent().getStringExtra("error");

                        // Mostra nel TextView del binding
                        ((TextView) binding.errorText).setText(message);

                        ((TextView) binding.errorText).setOnClickListener(new ErrorActionClickListener(
                                this,
                                2
                        ));
                        // Returning here skips the missing-view exception below.
                        return;
                    }
                }
            }
        }
        // The message uses the resource name for the ID that failed.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
