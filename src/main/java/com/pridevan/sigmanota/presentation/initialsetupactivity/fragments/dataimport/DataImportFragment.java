package com.pridevan.sigmanota.presentation.initialsetupactivity.fragments.dataimport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.collections.ClassNameHelper;
import app.dataimport.ImportButtonListener;
import app.dataimport.ImportObserver;
import app.horus.selection.ViewModelFactory;
import app.push.GroupRowBinding;
import app.shim.BaseNavigationFragment;
import app.sync.SyncViewModel;

import com.google.android.material.button.MaterialButton;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbString;
import com.pridevan.sigmanota.presentation.main.MainActivity;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Second step of the initial setup, after the client selection: either a fresh import of the
 * selected client's data (every data set downloaded, the local database emptied and filled again,
 * with a progress bar for the downloads and one for the database writes) or going on with the data
 * already on the device. Either way the app then opens MainActivity. The buttons and observers are
 * app.dataimport.ImportButtonListener / ImportObserver / ImportDialogListener.
 */
public class DataImportFragment extends BaseNavigationFragment {

    /** The views the import's listeners and observers reach. */
    public static final class Binding {
        public final View root;
        public final Object primaryButton;
        public final Object secondaryButton;
        public final Object progressGroup;
        public final Object apiProgressBar;
        public final Object apiProgressText;
        public final Object dbProgressBar;
        public final Object dbProgressText;

        Binding(View root) {
            this.root = root;
            this.primaryButton = root.findViewById(R.id.importButton);
            this.secondaryButton = root.findViewById(R.id.keepDataButton);
            this.progressGroup = root.findViewById(R.id.progressGroup);
            this.apiProgressBar = root.findViewById(R.id.apiProgressBar);
            this.apiProgressText = root.findViewById(R.id.apiProgressText);
            this.dbProgressBar = root.findViewById(R.id.dbProgressBar);
            this.dbProgressText = root.findViewById(R.id.dbProgressText);
        }
    }

    /** Downloads of a fresh import: the client keys and the 16 data sets (3 more with a ticket token). */
    public static final int API_CALLS = 17;
    /** Tables a fresh import writes (4 more with a ticket token). */
    public static final int DB_OPERATIONS = 17;

    public Binding binding;
    public Context context;
    public SyncViewModel viewModel;
    public DbString requestState;
    public int apiCallsTotal = API_CALLS;
    public int dbOperationsTotal = DB_OPERATIONS;
    public long startTime;
    public long dbStartTime;
    public boolean errorShown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_import, container, false);
        binding = new Binding(view);
        context = requireContext();
        requestState = DbString.getInstance();

        // The activity's SyncViewModel, shared with the client selection screen.
        ViewModelFactory viewModelFactory = new ViewModelFactory(requireActivity());
        ComponentActivity activity = requireActivity();
        ViewModelStore store = activity.getViewModelStore();
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        GroupRowBinding provider = new GroupRowBinding(store, viewModelFactory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(SyncViewModel.class);
        viewModel = (SyncViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(ClassNameHelper.getCanonicalName(modelClass)));
        // The client chosen on the previous screen.
        viewModel.selectedClientId = viewModel.appPreferences.preferences.getInt("selectedIdCliente", -1);
        return view;
    }

    @Override
    public void onViewCreated(View view) {
        ((MaterialButton) binding.primaryButton).setOnClickListener(new ImportButtonListener(this, 0));
        ((MaterialButton) binding.secondaryButton).setOnClickListener(new ImportButtonListener(this, 1));

        viewModel.loading.observe(getViewLifecycleOwner(), new ImportObserver(this, 0));
        viewModel.errorMessage.observe(getViewLifecycleOwner(), new ImportObserver(this, 1));
        viewModel.infoMessage.observe(getViewLifecycleOwner(), new ImportObserver(this, 2));
        viewModel.apiCallsProgress.observe(getViewLifecycleOwner(), new ImportObserver(this, 3));
        viewModel.dbOperationsProgress.observe(getViewLifecycleOwner(), new ImportObserver(this, 4));
        viewModel.clientKeysLoaded.e(getViewLifecycleOwner(), new ImportObserver(this, 5));
        viewModel.fetchDataEvent.e(getViewLifecycleOwner(), new ImportObserver(this, 6));
    }

    /** Loading has ended (an error stopped the import): the existing data can be chosen again. */
    public void onLoadingFinished() {
        ((MaterialButton) binding.secondaryButton).setEnabled(true);
    }

    /**
     * Goes on to the main screen with the data already on the device. Without any (an empty
     * database) the choice is refused and both buttons come back.
     */
    public void proceedWithExistingData() {
        if (viewModel.localDataSource.databaseIsNotEmpty()) {
            requestState.setRequestIsFinish(true);
            startActivity(new Intent(context, MainActivity.class));
        } else {
            Toast.makeText(context, R.string.client_selection_database_empty_message, Toast.LENGTH_LONG).show();
            ((MaterialButton) binding.primaryButton).setEnabled(true);
            ((MaterialButton) binding.secondaryButton).setEnabled(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
