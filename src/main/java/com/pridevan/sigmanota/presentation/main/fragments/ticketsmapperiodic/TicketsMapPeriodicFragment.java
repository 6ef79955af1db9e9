/*
 * Shows the tickets returned by selectTicketsDataManutenzionePeriodica as markers on a map, with
 * the same flow as the non-periodic map fragment. onCreateView inflates and validates the layout,
 * resolves a fragment-scoped TicketsMapPeriodicViewModel and an activity-scoped
 * TicketCartViewModel, stores any preselected ticket from the arguments, loads ticket data and
 * sets mapReady. onViewCreated builds the marker icons and attaches five
 * TicketsMapPeriodicObserver instances, indexed 0 to 4, one per LiveData. addMarker converts one
 * ticket's strings into a marker tagged with its id. onResume and onPause start and stop location
 * updates.
 */
package com.pridevan.sigmanota.presentation.main.fragments.ticketsmapperiodic;

import app.binding.TicketsMapBinding;
import app.ticket.attivazione.ViewModelFactory;
import app.main.ui.TicketCartViewModel;
import app.shim.BaseNavigationFragment;
import app.shim.ServiceContainer;
import app.ticket.map.MapReadyCallback;

import app.ticket.periodic.TicketsMapPeriodicObserver;
import app.ticket.periodic.TicketsMapPeriodicViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;
import app.viewmodel.ViewModelResolver;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;

import app.activity.ComponentActivity;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;

import androidx.core.content.PermissionChecker;

import app.res.TypedValueCache;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.collections.BitmapDescriptorFactory;
import app.collections.ClassNameHelper;
import app.collections.ViewFinder;

import app.maps.descriptor.BitmapDescriptor;

import app.maps.GoogleMap;

import app.maps.model.LatLngBoundsBuilder;
import app.maps.model.MarkerImpl;
import app.maps.model.MarkerOptions;

public class TicketsMapPeriodicFragment extends BaseNavigationFragment {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public TicketsMapBinding binding;
    public TicketsMapPeriodicViewModel viewModel;
    public TicketCartViewModel mapViewModel;
    /**
     * Collects each marker placed by addMarker in insertion order; this class never clears it.
     */
    public final ArrayList<MarkerImpl> markers = new ArrayList<>();
    public app.horus.selection.ViewModelFactory viewModelFactory;
    public ServiceContainer mapHelper;
    public Context context;
    /**
     * Built once per view in onViewCreated; addMarker chooses among them by iconType.
     */
    public BitmapDescriptor iconType1, iconType2, iconType3, iconDefault;
    public final MapReadyCallback callbackHandler = new MapReadyCallback(this, 1);

    @Override
    public final void onDestroyView() {
        called = true;
        // Releasing the binding drops the reference to the destroyed view tree held through
        // binding.root.
        binding = null;
    }

    @Override
    public final void onResume() {
        called = true;
        // Location updates start only if the fragment is added and fine location is granted; this
        // relies on context having been set in onCreateView.
        if (isAdded() && PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        viewModel.serviceContainer.requestLocationUpdates();
    }

    @Override
    public final void onPause() {
        called = true;
        // Stopping is unconditional, so it also runs after a resume that never started updates.
        viewModel.serviceContainer.removeLocationUpdates();
    }

    @Override
    public final void onViewCreated(View view) {

        // Icons must exist before the observers attach, since drawing markers reads these fields.
        iconType3 = loadMarkerIcon(R.drawable.marker_noncabina_planned);
        iconType2 = loadMarkerIcon(R.drawable.marker_noncabina_notplanned);
        iconType1 = loadMarkerIcon(R.drawable.marker_noncabina_im_planned);
        iconDefault = loadMarkerIcon(R.drawable.marker_default);

        // Each observer receives this fragment and a distinct index from 0 to 4. Values reach
        // observers only once the view lifecycle is started, so the mapReady value set in
        // onCreateView is delivered after this method finishes.
        viewModel.mapReady.observe(getViewLifecycleOwner(), new TicketsMapPeriodicObserver(this, 0));
        viewModel.markersData.observe(getViewLifecycleOwner(), new TicketsMapPeriodicObserver(this, 1));
        viewModel.selectedTicketData.observe(getViewLifecycleOwner(), new TicketsMapPeriodicObserver(this, 2));
        viewModel.locationData.observe(getViewLifecycleOwner(), new TicketsMapPeriodicObserver(this, 3));
        viewModel.errorData.observe(getViewLifecycleOwner(), new TicketsMapPeriodicObserver(this, 4));
    }

    public final void addMarker(GoogleMap mMap, LatLngBoundsBuilder bounds, String ticketId, String title, String latitude, String longitude, String iconType, String ticketNumber) {
        // Tickets lacking either coordinate get no marker. Non-numeric text makes parseDouble
        // throw NumberFormatException; "41.9" and "12.5" become LatLng(41.9, 12.5).
        if (latitude != null && longitude != null) {
            LatLng position = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            BitmapDescriptor icon;
            // A null iconType throws NullPointerException in this String switch. "1" maps to the
            // im_planned icon, "2" to notplanned and "3" to planned; anything else, such as "0",
            // gets the default icon.
            switch (iconType) {
                case "1":
                    icon = iconType1;
                    break;
                case "2":
                    icon = iconType2;
                    break;
                case "3":
                    icon = iconType3;
                    break;
                default:
                    icon = iconDefault;
                    break;
            }
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position = position;
            markerOptions.title = title;
            // The snippet carries the ticket number beneath the title in the info window.
            markerOptions.snippet = ticketNumber;
            markerOptions.icon = icon;
            MarkerImpl marker = mMap.addMarker(markerOptions);
            // The ticket id goes in the tag, which a tap on the info window reads back.
            marker.setTag(ticketId);
            markers.add(marker);
            // Only fit the camera to all markers when no ticket was preselected
            if (viewModel.selectedTicket == null)
                bounds.include(position);
        }
    }

    /**
     * Draws the drawable at its intrinsic width and height onto an ARGB_8888 bitmap and returns it
     * as a map icon; a 64×64 drawable gives a 64×64 bitmap. If the drawable has no intrinsic size
     * it reports -1, and createBitmap throws IllegalArgumentException.
     */
    public final BitmapDescriptor loadMarkerIcon(int resourseID) {
        Resources resources = getResources();
        ThreadLocal typedValueCache = TypedValueCache.values;
        Drawable drawable = resources.getDrawable(resourseID, null);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Setting bounds to the whole canvas before drawing makes the drawable fill the bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The container supplies only layout parameters; the view is not attached here.
        View view = inflater.inflate(2131427451, container, false);
        // Id reported when a required child view is missing
        int missingId = 2131231282;
        // The first child is only required to exist; the binding does not keep it.
        if (ViewFinder.findChildViewById(view, 2131231282) != null) {
            missingId = 2131232198;
            MaterialTextView textView = (MaterialTextView) ViewFinder.findChildViewById(view, 2131232198);
            if (textView != null) {
                binding = new TicketsMapBinding((ConstraintLayout) view, textView);
                context = requireContext();
                // The factory built with index 2 creates this screen's view model inside the
                // fragment's own store.
                ViewModelFactory viewModelFactory = new ViewModelFactory(context, 2);
                ViewModelStore store = getViewModelStore();
                CreationExtras extras = getDefaultViewModelCreationExtras();
                ViewModelResolver resolver = new ViewModelResolver(store, viewModelFactory, extras);
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(TicketsMapPeriodicViewModel.class);
                String viewModelName = ClassNameHelper.getCanonicalName(viewModelClass);
                if (viewModelName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key follows the androidx ViewModelProvider default key form, the prefix plus
                // the canonical class name.
                viewModel = (TicketsMapPeriodicViewModel) resolver.getViewModel(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(viewModelName));
                this.viewModelFactory = new app.horus.selection.ViewModelFactory(context, 8);
                // TicketCartViewModel comes from the activity's store rather than the fragment's,
                // tying its lifetime to the activity.
                ComponentActivity activity = requireActivity();
                app.horus.selection.ViewModelFactory activityFactory = this.viewModelFactory;
                Intrinsics.checkNotNull(activityFactory, "factory");
                ViewModelStore activityStore = activity.getViewModelStore();
                CreationExtras activityExtras = activity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNull(activityStore, "store");
                ViewModelResolver activityResolver = new ViewModelResolver(activityStore, activityFactory, activityExtras);
                KClass mapViewModelClass = Reflection.getOrCreateKotlinClass(TicketCartViewModel.class);
                String mapViewModelName = ClassNameHelper.getCanonicalName(mapViewModelClass);
                if (mapViewModelName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                mapViewModel = (TicketCartViewModel) activityResolver.getViewModel(mapViewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(mapViewModelName));
                mapHelper = ServiceContainer.getInstance(context);

                // Selection values are copied only when arguments were supplied. An absent key
                // yields null, and a null selectedTicket leaves camera fitting on in addMarker.
                BaseBundle bundle = arguments;
                DbHelper dbHelper = viewModel.repository;
                if (bundle != null) {
                    viewModel.selectedTicket = bundle.getString("selectedTicket", null);
                    viewModel.selectedLat = bundle.getString("selectedLat", null);
                    viewModel.selectedLon = bundle.getString("selectedLon", null);
                }
                // Both queries run synchronously on this call before the view is returned.
                viewModel.ticketIdInProgress = dbHelper.selectIdTicketConStatoInLavorazione();
                // The number of tickets loaded is capped by the "MaxTicketToShow" preference, with
                // 500 as the default.
                viewModel.ticketsData = dbHelper.selectTicketsDataManutenzionePeriodica(viewModel.preferences.sharedPreferences.getInt("MaxTicketToShow", 500));
                // mapReady is raised last, so code reacting to it sees ticketsData and the
                // selection already set.
                viewModel.mapReady.setValue(Boolean.TRUE);
                return binding.root;
            }
        }
        // The failing id is resolved to its resource name for the message, making an incomplete
        // layout fail at inflation time.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
