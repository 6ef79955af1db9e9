/*
 * Lets the user choose a client. onCreateView checks four required views, binds the root, the
 * forward button and the client field, and gets an activity-scoped SyncViewModel and the DataUtils
 * singleton. onViewCreated sets click listeners and observes four LiveData fields, then loads data
 * in one of three ways. With no saved token it only shows an alert. When online it sets loading
 * and enqueues a DTO download using the token. When offline it reads client names and ids from the
 * local database and sets them on the view model. The observers are registered before loading, so
 * values set at the end reach them.
 */
package com.pridevan.sigmanota.presentation.initialsetupactivity.fragments.clientselection;

import app.alert.AlertBuilder;
import app.binding.MultiTypeHelper;
import app.clientselection.ClientSelectionClickListener;
import app.clientselection.ClientSelectionObserver;
import app.collections.AlertFactory;
import app.collections.ClassNameHelper;
import app.collections.ViewFinder;
import app.horus.selection.ViewModelFactory;
import app.push.GroupRowBinding;
import app.shim.BaseNavigationFragment;
import app.sync.DtoDownloadCallback;
import app.sync.SyncViewModel;
import app.util.DataUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class ClientSelectionFragment extends BaseNavigationFragment {

    public MultiTypeHelper binding;

    public Context context;

    public final ArrayList<String> clientNames = new ArrayList<>();
    public final ArrayList<Integer> clientIds = new ArrayList<>();

    public ViewModelFactory viewModelFactory;
    public SyncViewModel viewModel;
    /**
     * Nullable.
     */
    @Nullable
    public Dialog loadingDialog;
    public DataUtils sessionManager;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131427393, container, false);
        // missingId is reassigned before every lookup, so the exception at the end names the first
        // absent view.
        int missingId = 2131231425;
        if ((ImageView) ViewFinder.findChildViewById(view, 2131231425) != null) {
            missingId = 2131231443;
            MaterialButton avanti = (MaterialButton) ViewFinder.findChildViewById(view, 2131231443);
            if (avanti != null) {
                missingId = 2131231859;
                TextInputEditText cliente = (TextInputEditText) ViewFinder.findChildViewById(view, 2131231859);
                if (cliente != null) {
                    missingId = 2131231860;
                    if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131231860) != null) {
                        // primary is the root, secondary the forward button and tertiary the
                        // client text field; onCreateView returns primary and onViewCreated casts
                        // the other two.
                        binding = new MultiTypeHelper((ConstraintLayout) view, avanti, cliente, 0);
                        context = requireContext();

                        // The provider uses the activity's ViewModelStore with the default key, so
                        // every lookup of SyncViewModel under that key in this activity returns
                        // the same instance.
                        viewModelFactory = new ViewModelFactory(requireActivity());
                        ComponentActivity activity = requireActivity();
                        ViewModelStore store = activity.getViewModelStore();
                        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                        GroupRowBinding provider = new GroupRowBinding(store, viewModelFactory, extras);
                        KClass modelClass = Reflection.getOrCreateKotlinClass(SyncViewModel.class);
                        String canonicalName = ClassNameHelper.getCanonicalName(modelClass);
                        // A null canonical name means a local or anonymous class, which cannot
                        // form the key.
                        if (canonicalName == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                        viewModel = (SyncViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
                        sessionManager = DataUtils.getInstance();

                        return (ConstraintLayout) binding.primary;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view) {
        ((TextInputEditText) binding.tertiary).setOnClickListener(new ClientSelectionClickListener(this,0));

        ((MaterialButton) binding.secondary).setOnClickListener(new ClientSelectionClickListener(this,1));

        // The observers are tied to the view lifecycle, so they are removed in onDestroyView. The
        // codes 0 to 3 select the handling for clientiList, bocchetteList, loading and
        // errorMessage.
        viewModel.clientiList.observe(getViewLifecycleOwner(), new ClientSelectionObserver(
                this,
                0
        ));
        viewModel.bocchetteList.observe(getViewLifecycleOwner(), new ClientSelectionObserver(
                this,
                1
        ));
        viewModel.loading.observe(getViewLifecycleOwner(), new ClientSelectionObserver(
                this,
                2
        ));
        viewModel.errorMessage.observe(getViewLifecycleOwner(), new ClientSelectionObserver(
                this,
                3
        ));

        // Without a token, nothing is loaded and loading is never set; the alert is the only
        // result.
        if (viewModel.savedToken == null) {
            AlertBuilder builder = AlertFactory.createBuilder();

            builder.setContext(getContext());
            // The builder receives 0 as title and -1 as icon as given.
            builder.title = 0;
            builder.message = "Errore: nessun token salvato!";
            builder.icon = -1;
            builder.build().show();

            return;
        }

        // The network check decides between the remote download and the local database.
        if (sessionManager.isNetworkAvailable()) {
            viewModel.loading.setValue(Boolean.TRUE);
            // The header is "Bearer JWT " followed by the token: a token "abc" gives "Bearer JWT
            // abc". The call runs asynchronously and its callback receives the view model.
            viewModel.authHelper.api.downloadDto("Bearer JWT " + viewModel.savedToken)
                    .enqueue(new DtoDownloadCallback(viewModel, 5));
        } else {

            // The map is expected to hold the names under "nomiClienti" and the ids under
            // "idClienti".
            Map<String, List<String>> map =
                    viewModel.dbHelper.selectIdAndNomeClienteFromClienti();

            // A missing key gives an empty list, so a database with no clients results in two
            // empty lists.
            List<String> nome = map.getOrDefault("nomiClienti", new ArrayList<String>());
            List<String> id   = map.getOrDefault("idClienti", new ArrayList<String>());


            List<Integer> idInteri = new ArrayList<>();
            // The id list can be null only if the key is present and mapped to null.
            if (id != null) {
                // Each id must be a decimal integer string: "42" becomes 42, while a non-numeric
                // value throws NumberFormatException and stops the load.
                for (String numero : id) {
                    // Converte da String a int
                    idInteri.add(Integer.parseInt(numero));
                }
            }

            // Names go to bocchetteList and the parsed ids to clientiList. setValue dispatches to
            // active observers at once and must be called on the main thread.
            viewModel.bocchetteList.setValue(nome);
            viewModel.clientiList.setValue(idInteri);

        }
    }
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view, so the fragment on the back stack holds none of it.
        binding = null;
    }
}
