package com.pridevan.sigmanota.presentation.main.fragments.veltavan;

import app.ticket.attivazione.FragmentTextWatcher;

import app.ticket.attivazione.ViewModelFactory;

import veltavan.VeltavanClickListener;
import veltavan.VeltavanObserver;
import veltavan.VeltavanUtils;
import veltavan.VeltavanViewModel;

import app.shim.BaseNavigationFragment;
import app.shim.WrappedDelegate;

import app.binding.LiveDataStore;

import app.collections.ClassNameHelper;
import app.collections.ViewFinder;

import G3.x_2;

import h0.a_2;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class VeltavanFragment extends BaseNavigationFragment {

    /**
     * Used as the view holder: y fills its root, buttons, texts and input, K reads them, and A
     * sets it to null, so K after A throws NullPointerException.
     */
    public LiveDataStore binding;
    /**
     * Obtained in y from this fragment's store; I, J and K dereference it without a null check.
     */
    public VeltavanViewModel veltavanViewModel;
    /**
     * Set from O() in y and passed both to the factory and to a_2.a in I; before y runs it is
     * null.
     */
    public Context context;
    public WrappedDelegate helper;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(2131427414, container, false);
        // Each required view is looked up in turn; the first missing one is reported by its ID
        int i = 2131231006;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, 2131231006);
        if (materialButton != null) {
            i = 2131231219;
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, 2131231219);
            if (textView != null) {
                i = 2131231256;
                // Eleven lookups, this one included, only test for presence and keep no reference,
                // so those views never reach the LiveDataStore, yet removing any of them from the
                // layout makes y throw.
                if (ViewFinder.findChildViewById(inflate, 2131231256) != null) {
                    i = 2131231419;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, 2131231419);
                    if (textView2 != null) {
                        i = 2131231462;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, 2131231462);
                        if (textView3 != null) {
                            i = 2131231463;
                            if (((TextView) ViewFinder.findChildViewById(inflate, 2131231463)) != null) {
                                i = 2131231483;
                                TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, 2131231483);
                                if (textView4 != null) {
                                    i = 2131231484;
                                    if (((TextView) ViewFinder.findChildViewById(inflate, 2131231484)) != null) {
                                        i = 2131231548;
                                        TextView textView5 = (TextView) ViewFinder.findChildViewById(inflate, 2131231548);
                                        if (textView5 != null) {
                                            i = 2131231568;
                                            if (((MaterialTextView) ViewFinder.findChildViewById(inflate, 2131231568)) != null) {
                                                i = 2131231656;
                                                TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findChildViewById(inflate, 2131231656);
                                                if (textInputEditText != null) {
                                                    i = 2131231684;
                                                    TextView textView6 = (TextView) ViewFinder.findChildViewById(inflate, 2131231684);
                                                    if (textView6 != null) {
                                                        i = 2131231685;
                                                        if (((TextView) ViewFinder.findChildViewById(inflate, 2131231685)) != null) {
                                                            i = 2131231755;
                                                            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewFinder.findChildViewById(inflate, 2131231755);
                                                            if (floatingActionButton != null) {
                                                                i = 2131231838;
                                                                if (((ScrollView) ViewFinder.findChildViewById(inflate, 2131231838)) != null) {
                                                                    i = 2131231975;
                                                                    FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewFinder.findChildViewById(inflate, 2131231975);
                                                                    if (floatingActionButton2 != null) {
                                                                        i = 2131232018;
                                                                        if (((TextInputLayout) ViewFinder.findChildViewById(inflate, 2131232018)) != null) {
                                                                            i = 2131232043;
                                                                            if (((TextView) ViewFinder.findChildViewById(inflate, 2131232043)) != null) {
                                                                                i = 2131232044;
                                                                                if (((TextView) ViewFinder.findChildViewById(inflate, 2131232044)) != null) {
                                                                                    i = 2131232052;
                                                                                    if (((TextView) ViewFinder.findChildViewById(inflate, 2131232052)) != null) {
                                                                                        i = 2131232053;
                                                                                        if (((TextView) ViewFinder.findChildViewById(inflate, 2131232053)) != null) {
                                                                                            // The whole layout root must be a ConstraintLayout,
                                                                                            // not just a child; any other root type throws
                                                                                            // ClassCastException here.
                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                            // Fields are filled one at a time; K casts
                                                                                            // clearButton, odometerInput, sendButton and
                                                                                            // readButton back to MaterialButton,
                                                                                            // TextInputEditText and FloatingActionButton, so
                                                                                            // each must get a view of that type here.
                                                                                            LiveDataStore liveDataStore = new LiveDataStore();
                                                                                            liveDataStore.root = constraintLayout;
                                                                                            liveDataStore.clearButton = materialButton;
                                                                                            liveDataStore.amountText = textView;
                                                                                            liveDataStore.firstDataLabel = textView2;
                                                                                            liveDataStore.firstDataValue = textView3;
                                                                                            liveDataStore.lastKmValue = textView4;
                                                                                            liveDataStore.licencePlate = textView5;
                                                                                            liveDataStore.odometerInput = textInputEditText;
                                                                                            liveDataStore.weightLabel = textView6;
                                                                                            // The button found at 2131231755 is stored as
                                                                                            // readButton and the one at 2131231975 as
                                                                                            // sendButton; K gives them click listeners 2 and 1
                                                                                            // respectively.
                                                                                            liveDataStore.readButton = floatingActionButton;
                                                                                            liveDataStore.sendButton = floatingActionButton2;
                                                                                            this.binding = liveDataStore;
                                                                                            this.context = O();
                                                                                            // The lookup key below becomes the DefaultKey prefix
                                                                                            // followed by veltavan.VeltavanViewModel, and the
                                                                                            // store comes from this fragment, not from the
                                                                                            // activity.
                                                                                            ViewModelFactory factory = new ViewModelFactory(this.context, 13);
                                                                                            ViewModelStore store = c();
                                                                                            CreationExtras extras = b();
                                                                                            x_2 provider = new x_2(store, factory, extras);
                                                                                            KClass viewModelClass = Reflection.getOrCreateKotlinClass(VeltavanViewModel.class);
                                                                                            String viewModelName = ClassNameHelper.getCanonicalName(viewModelClass);
                                                                                            if (viewModelName == null) {
                                                                                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                                                            }
                                                                                            // Because of the cast, the factory must produce a
                                                                                            // VeltavanViewModel for this key, or y fails with
                                                                                            // ClassCastException.
                                                                                            this.veltavanViewModel = (VeltavanViewModel) provider.j(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(viewModelName));
                                                                                            this.helper = WrappedDelegate.getInstance();
                                                                                            // With no argument bundle every seeding step is
                                                                                            // skipped, but the view model is still obtained and
                                                                                            // errorLive still receives Boolean.TRUE.
                                                                                            Bundle bundle = this.S;
                                                                                            VeltavanViewModel veltavanViewModel = this.veltavanViewModel;
                                                                                            if (bundle != null) {
                                                                                                // Bundle.getString with no default returns null for
                                                                                                // an absent key, so containerId, containerCode and
                                                                                                // serialNumber become null when missing; elementId
                                                                                                // states the same null default explicitly.
                                                                                                veltavanViewModel.containerId = bundle.getString("idContenitore");
                                                                                                veltavanViewModel.containerCode = bundle.getString("codContenitore");
                                                                                                veltavanViewModel.serialNumber = bundle.getString("matricolaCont");
                                                                                                veltavanViewModel.elementId = bundle.getString("idEle", null);
                                                                                                // The photo count, location, address and note are
                                                                                                // read only inside this branch; e.g. a bundle
                                                                                                // holding location and note but no numFoto leaves
                                                                                                // lastLocation and longitudeText as they were.
                                                                                                if (bundle.containsKey("numFoto")) {
                                                                                                    // containsKey was just true, so the 0 default only
                                                                                                    // matters if numFoto holds a value that is not an
                                                                                                    // int.
                                                                                                    veltavanViewModel.photoCount = bundle.getInt("numFoto", 0);
                                                                                                    // From API 33 the parcelables go through
                                                                                                    // VeltavanUtils. Below that, the untyped
                                                                                                    // getParcelable reads the "location" and "address"
                                                                                                    // keys. Both branches store the location, which may
                                                                                                    // be null, and pass it with the address.
                                                                                                    if (Build.VERSION.SDK_INT >= 33) {
                                                                                                        Location location = (Location) VeltavanUtils.getLocation(bundle);
                                                                                                        veltavanViewModel.lastLocation = location;
                                                                                                        veltavanViewModel.updateLocation(location, (Address) VeltavanUtils.getAddress(bundle));
                                                                                                    } else {
                                                                                                        // The untyped getParcelable result is cast to
                                                                                                        // Location; a different parcelable under the same
                                                                                                        // key would throw ClassCastException.
                                                                                                        Location location = (Location) bundle.getParcelable("location");
                                                                                                        veltavanViewModel.lastLocation = location;
                                                                                                        veltavanViewModel.updateLocation(location, (Address) bundle.getParcelable("address"));
                                                                                                    }
                                                                                                    if (bundle.containsKey("note")) {
                                                                                                        // Written only when the key exists, so an earlier
                                                                                                        // longitudeText survives a bundle without note,
                                                                                                        // while a note that is present with a null value
                                                                                                        // overwrites it with null.
                                                                                                        veltavanViewModel.longitudeText = bundle.getString("note");
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            // This runs on every successful y, with or without a
                                                                                            // bundle; K later passes errorLive to e together
                                                                                            // with VeltavanObserver index 0.
                                                                                            veltavanViewModel.errorLive.l(Boolean.TRUE);
                                                                                            return (ConstraintLayout) this.binding.root;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; i still holds that view's ID,
        // and getResourceName turns it into the name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void A() {
        this.s0_3 = true;
        // After this, K's casts such as binding.sendButton would throw NullPointerException until
        // y builds a new store.
        this.binding = null;
    }

    @Override
    public final void I() {
        // s0_3 is set before the check, so it is set even when updates are not requested.
        this.s0_3 = true;
        // Location updates only run while the fine location permission is granted
        if (!q() || a_2.a(this.context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            return;
        }
        this.veltavanViewModel.saveCompleted.requestLocationUpdates();
    }

    @Override
    public final void J() {
        this.s0_3 = true;
        this.veltavanViewModel.saveCompleted.removeLocationUpdates();
    }

    @Override
    public final void K(View view) {
        ((FloatingActionButton) this.binding.sendButton).setEnabled(false);
        ((FloatingActionButton) this.binding.readButton).setEnabled(false);
        ((MaterialButton) this.binding.clearButton).setOnClickListener(new VeltavanClickListener(this, 0));
        ((TextInputEditText) this.binding.odometerInput).addTextChangedListener(new FragmentTextWatcher(9, this));
        ((FloatingActionButton) this.binding.sendButton).setOnClickListener(new VeltavanClickListener(this, 1));
        ((FloatingActionButton) this.binding.readButton).setOnClickListener(new VeltavanClickListener(this, 2));
        // Each integer selects the handler inside VeltavanObserver for one LiveData. The indices
        // are not in list order, and 3, 4 and 10 are not used here (the save's messages are ids, so
        // they go to the alert case 1; the photo step is click 1), so change them only together with
        // VeltavanObserver.
        this.veltavanViewModel.errorLive.e(n(), new VeltavanObserver(this, 0));
        // Registration happens on every K, after y has already put Boolean.TRUE into errorLive, so
        // the index 0 observer is attached with that value already set.
        this.veltavanViewModel.noteLive.e(n(), new VeltavanObserver(this, 7));
        this.veltavanViewModel.textLive.e(n(), new VeltavanObserver(this, 8));
        this.veltavanViewModel.locationErrorEvent.e(n(), new VeltavanObserver(this, 9));
        // errorTobeDisplayed and updateSuccessEvent both pass index 1, so they share one handler,
        // while every other LiveData here gets its own index.
        this.veltavanViewModel.errorTobeDisplayed.e(n(), new VeltavanObserver(this, 1));
        this.veltavanViewModel.saveCompleted2.e(n(), new VeltavanObserver(this, 11));
        this.veltavanViewModel.saveRequest.e(n(), new VeltavanObserver(this, 12));
        this.veltavanViewModel.updateErrorEvent.e(n(), new VeltavanObserver(this, 13));
        this.veltavanViewModel.updateSuccessEvent.e(n(), new VeltavanObserver(this, 1));
        // All twelve registrations pass n() as the first argument of e and this fragment as the
        // observer's first constructor argument.
        this.veltavanViewModel.addressDisplay.e(n(), new VeltavanObserver(this, 2));
        this.veltavanViewModel.longitudeLive.e(n(), new VeltavanObserver(this, 5));
        this.veltavanViewModel.addressTextLive.e(n(), new VeltavanObserver(this, 6));
    }
}
