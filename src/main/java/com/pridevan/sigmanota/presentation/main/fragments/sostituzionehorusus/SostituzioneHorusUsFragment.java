/*
 * Drives a screen built from three list pairs that DbHelper returns for the current container:
 * Horus Us entries of the container, removal reasons for the argument "3", and free Horus Us
 * entries. onCreateView inflates the layout, stops on the first required child view that is
 * missing, and gets a fragment-scoped HorusUsViewModel plus a ShoppingCartViewModel from the
 * activity's store, whose containerId picks the rows. It loads the lists into the fragment view
 * model and restores selections passed in the arguments. onViewCreated then builds selection
 * dialogs from those lists and wires listeners and observers that carry later input and view-model
 * updates back to this fragment.
 */
package com.pridevan.sigmanota.presentation.main.fragments.sostituzionehorusus;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.i;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;

import G3.x_2;
import app.ticket.attivazione.FragmentTextWatcher;
import app.horus.selection.HorusUsItemClickListener;
import app.horus.selection.HorusUsViewModel;
import app.horus.selection.SostituzioneClickListener;
import app.horus.selection.SostituzioneObserver;
import app.horus.selection.ViewModelFactory;
import app.shim.BaseNavigationFragment;
import app.binding.ControlsBinding;
import app.main.ui.ShoppingCartViewModel;
import h0.a_2;
import o6.Reflection;
import o6.b_2;
import app.collections.t0_2;
import app.collections.t5_2;

import java.util.List;
import java.util.Map;

public class SostituzioneHorusUsFragment extends BaseNavigationFragment {

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so it is non-null only while the
     * fragment's view exists.
     */
    public ControlsBinding binding;
    public Context context;
    public HorusUsViewModel viewModel;
    /**
     * Taken from the activity's ViewModelStore rather than the fragment's; its containerId decides
     * which rows onCreateView loads.
     */
    public ShoppingCartViewModel horusViewModel;
    public ViewModelFactory viewModelFactory;
    /**
     * Each stays null until onViewCreated finds both lists of its pair non-empty.
     */
    public Dialog electronicsDialog, removalReasonDialog, freeHorusDialog;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here to stop it holding the
        // view's widgets after the view is gone.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // viewModel is set in onCreateView, which the fragment lifecycle runs before onResume;
        // updates start only when the fragment is added and fine location has been granted.
        if (isAdded() && a_2.a(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            viewModel.session.requestLocationUpdates();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs whether or not onResume started updates, so every pause stops them.
        viewModel.session.removeLocationUpdates();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427435, container, false);
        // Look up the required views; the id of the first missing one is reported.
        int missingId = 2131231048;
        // Any failed lookup breaks out of this block to the throw at its end, and missingId then
        // holds the id being checked; for example, if the third lookup fails, the message names
        // 2131231152.
        missingView:
        {
            FloatingActionButton firstButton = (FloatingActionButton) t5_2.a(view, 2131231048);
            if (firstButton == null) {
                break missingView;
            }
            missingId = 2131231049;
            FloatingActionButton secondButton = (FloatingActionButton) t5_2.a(view, 2131231049);
            if (secondButton == null) {
                break missingView;
            }
            missingId = 2131231152;
            TextInputEditText firstInput = (TextInputEditText) t5_2.a(view, 2131231152);
            if (firstInput == null) {
                break missingView;
            }
            missingId = 2131231153;
            // Lookups that are checked but not kept must still be present in the layout, or
            // inflation fails here.
            if (t5_2.a(view, 2131231153) == null) {
                break missingView;
            }
            missingId = 2131231154;
            TextInputEditText secondInput = (TextInputEditText) t5_2.a(view, 2131231154);
            if (secondInput == null) {
                break missingView;
            }
            missingId = 2131231155;
            if (t5_2.a(view, 2131231155) == null) {
                break missingView;
            }
            missingId = 2131231176;
            if (t5_2.a(view, 2131231176) == null) {
                break missingView;
            }
            missingId = 2131231180;
            if (t5_2.a(view, 2131231180) == null) {
                break missingView;
            }
            missingId = 2131231248;
            if (t5_2.a(view, 2131231248) == null) {
                break missingView;
            }
            missingId = 2131231596;
            TextInputEditText thirdInput = (TextInputEditText) t5_2.a(view, 2131231596);
            if (thirdInput == null) {
                break missingView;
            }
            missingId = 2131231597;
            if (t5_2.a(view, 2131231597) == null) {
                break missingView;
            }
            missingId = 2131231669;
            TextInputEditText fourthInput = (TextInputEditText) t5_2.a(view, 2131231669);
            if (fourthInput == null) {
                break missingView;
            }
            missingId = 2131231670;
            if (t5_2.a(view, 2131231670) == null) {
                break missingView;
            }
            missingId = 2131231762;
            FloatingActionButton thirdButton = (FloatingActionButton) t5_2.a(view, 2131231762);
            if (thirdButton == null) {
                break missingView;
            }
            missingId = 2131231842;
            if (t5_2.a(view, 2131231842) == null) {
                break missingView;
            }
            missingId = 2131231903;
            if (t5_2.a(view, 2131231903) == null) {
                break missingView;
            }
            missingId = 2131231981;
            FloatingActionButton fourthButton = (FloatingActionButton) t5_2.a(view, 2131231981);
            if (fourthButton == null) {
                break missingView;
            }
            missingId = 2131231998;
            if (t5_2.a(view, 2131231998) == null) {
                break missingView;
            }
            missingId = 2131232002;
            if (t5_2.a(view, 2131232002) == null) {
                break missingView;
            }
            // Only eight of the eighteen checked views go into the binding; the root view is cast
            // to ConstraintLayout.
            binding = new ControlsBinding((ConstraintLayout) view, firstButton, secondButton, firstInput,
                    secondInput, thirdInput, fourthInput, thirdButton, fourthButton);
            context = requireContext();
            // The fragment's own view model comes from a factory built with tag 0 over the
            // fragment's ViewModelStore.
            ViewModelFactory factory = new ViewModelFactory(context, 0);
            x_2 provider = new x_2(getViewModelStore(), factory, getDefaultViewModelCreationExtras());
            b_2 viewModelClass = Reflection.a(HorusUsViewModel.class);
            String viewModelName = t0_2.a(viewModelClass);
            if (viewModelName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is the default-key prefix joined to the class name that t0_2.a returned; a
            // null name throws before this line.
            viewModel = (HorusUsViewModel) provider.j(viewModelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(viewModelName));
            // The shared view model uses a second factory with tag 7 over the activity's store
            // instead of the fragment's.
            viewModelFactory = new ViewModelFactory(context, 7);
            i activity = requireActivity();
            x_2 activityProvider = new x_2(activity.getViewModelStore(), viewModelFactory,
                    activity.getDefaultViewModelCreationExtras());
            b_2 sharedClass = Reflection.a(ShoppingCartViewModel.class);
            String sharedName = t0_2.a(sharedClass);
            if (sharedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            ShoppingCartViewModel shoppingCartViewModel = (ShoppingCartViewModel) activityProvider.j(sharedClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(sharedName));
            this.horusViewModel = shoppingCartViewModel;

            BaseBundle arguments = getArguments();
            String containerId = shoppingCartViewModel.containerId;
            // Message shown when a code passed in the arguments is not in the list.
            Integer codeNotFoundMessage = 2131820704;
            // containerId must be copied before the queries below, which are all made for this
            // container.
            viewModel.containerId = containerId;
            DbHelper dbHelper = viewModel.dbHelper;
            Map<String, List<String>> elettronica = dbHelper.selectAllHorusUsDelContenitore(containerId);
            // Each map is read by column name; the lists go into view-model fields as they stand,
            // and a missing key leaves that field null.
            viewModel.motivoLabels = elettronica.get("idElettronica");
            viewModel.oldHorusUsOptions = elettronica.get("codElettronica");
            Map<String, List<String>> motiviRimozione = dbHelper.selectMotiviRimozione("3");
            viewModel.motivoOptions = motiviRimozione.get("idRimozione");
            viewModel.newHorusUsLabels = motiviRimozione.get("descrizione");
            Map<String, List<String>> horusUsLiberi = dbHelper.selectHorusUsLiberi();
            viewModel.oldHorusUsLabels = horusUsLiberi.get("idHorusUs");
            viewModel.newHorusUsIds = horusUsLiberi.get("codHorusUs");
            // Restore the selection passed in the arguments.
            if (arguments != null) {
                if (arguments.containsKey("note")) {
                    viewModel.horusCode = arguments.getString("note");
                }
                // The value must be a decimal integer string, or Integer.parseInt throws
                // NumberFormatException.
                if (arguments.getString("selectedHorusUsOld", null) != null) {
                    viewModel.horusUsCount = Integer.parseInt(arguments.getString("selectedHorusUsOld"));
                }
                // Runs after the step above, so a known "newHorusUsOld" code overwrites
                // horusUsCount with its list index; with options ["A","B","C"] and code "B",
                // horusUsCount becomes 1.
                if (arguments.getString("newHorusUsOld", null) != null) {
                    if (viewModel.oldHorusUsOptions.contains(arguments.getString("newHorusUsOld"))) {
                        viewModel.horusUsCount = viewModel.oldHorusUsOptions.indexOf(arguments.getString("newHorusUsOld"));
                    } else {
                        // An unknown code leaves horusUsCount as it was and hands the
                        // code-not-found message id to repository.
                        viewModel.repository.l(codeNotFoundMessage);
                    }
                }
                if (arguments.getString("selectedMotivoRimozione", null) != null) {
                    viewModel.requestCode = Integer.parseInt(arguments.getString("selectedMotivoRimozione"));
                }
                // With ids ["X","Y"] and code "Y", maxItems becomes 1; an unknown code takes the
                // same message path as above.
                if (arguments.getString("newHorusUsNew", null) != null) {
                    if (viewModel.newHorusUsIds.contains(arguments.getString("newHorusUsNew"))) {
                        viewModel.maxItems = viewModel.newHorusUsIds.indexOf(arguments.getString("newHorusUsNew"));
                    } else {
                        viewModel.repository.l(codeNotFoundMessage);
                    }
                }
            }
            // Set at the end of onCreateView, after the lists and selections are in place, and
            // before the observer on errorMessage is registered in onViewCreated.
            this.viewModel.errorMessage.l(true);
            return this.binding.layout;
        }
        // Reached only through a break above; the id is turned into its resource name for the
        // exception text.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        // Each dialog shows one list of its pair and gets a listener holding that same list and a
        // distinct integer tag, so one listener class serves all three dialogs.
        if (!isListEmpty(viewModel.oldHorusUsOptions) && !isListEmpty(viewModel.motivoLabels)) {
            electronicsDialog = showSelectionDialog(getString(R.string.digitale), viewModel.oldHorusUsOptions, new HorusUsItemClickListener(this, viewModel.oldHorusUsOptions, 2), context);
        }

        if (!isListEmpty(viewModel.newHorusUsLabels) && !isListEmpty(viewModel.motivoOptions)) {
            removalReasonDialog = showSelectionDialog(getString(R.string.motivo_rimozione), viewModel.newHorusUsLabels, new HorusUsItemClickListener(this, viewModel.newHorusUsLabels, 1), context);
        }

        if (!isListEmpty(viewModel.newHorusUsIds) && !isListEmpty(viewModel.oldHorusUsLabels)) {
            freeHorusDialog = showSelectionDialog(getString(R.string.digitale), viewModel.newHorusUsIds, new HorusUsItemClickListener(this, viewModel.newHorusUsIds, 0), context);
        }

        // Every listener and watcher gets this fragment and a tag, so the shared listener classes
        // can tell the controls apart.
        binding.fourthInput.addTextChangedListener(new FragmentTextWatcher(16, this));
        binding.secondInput.setOnClickListener(new SostituzioneClickListener(this, 0));
        binding.secondButton.setOnClickListener(new SostituzioneClickListener(this, 1));
        binding.thirdInput.setOnClickListener(new SostituzioneClickListener(this, 2));
        binding.firstInput.setOnClickListener(new SostituzioneClickListener(this, 3));
        binding.actionButton.setOnClickListener(new SostituzioneClickListener(this, 4));
        binding.fourthButton.setOnClickListener(new SostituzioneClickListener(this, 5));
        binding.thirdButton.setOnClickListener(new SostituzioneClickListener(this, 6));

        // Each observer is passed the view's lifecycle owner, not the fragment; both view models
        // are observed, and each observer carries a different tag.
        viewModel.repository.e(getViewLifecycleOwner(), new SostituzioneObserver(this, 7));
        horusViewModel.errorMessage.e(getViewLifecycleOwner(), new SostituzioneObserver(this, 0));
        viewModel.errorMessage.e(getViewLifecycleOwner(), new SostituzioneObserver(this, 1));
        viewModel.oldHorusUsLive.e(getViewLifecycleOwner(), new SostituzioneObserver(this, 2));
        viewModel.motivoLive.e(getViewLifecycleOwner(), new SostituzioneObserver(this, 3));
        viewModel.noteLive.e(getViewLifecycleOwner(), new SostituzioneObserver(this, 4));
        viewModel.newHorusUsLive.e(getViewLifecycleOwner(), new SostituzioneObserver(this, 5));
        horusViewModel.removalDoneEvent.e(getViewLifecycleOwner(), new SostituzioneObserver(this, 6));
    }
}
