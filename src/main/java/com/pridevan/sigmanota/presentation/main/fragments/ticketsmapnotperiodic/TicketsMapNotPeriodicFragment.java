/*
 * Shows the tickets returned by selectTicketsDataManutenzioneNonPeriodica as markers on a map.
 * onCreateView inflates and checks the layout, resolves a fragment-scoped
 * TicketsMapNotPeriodicViewModel and an activity-scoped TicketCartViewModel, copies any
 * preselected ticket from the arguments, loads the ticket data and sets mapReady. onViewCreated
 * then builds the four marker icons and attaches five FragmentObserver instances, one for each
 * LiveData of the view model. addMarker turns one ticket's string fields into a tagged marker and
 * optionally widens the camera bounds. Location updates are requested in onResume and removed in
 * onPause.
 */
package com.pridevan.sigmanota.presentation.main.fragments.ticketsmapnotperiodic;

import app.binding.TicketsMapBinding;
import app.ticket.attivazione.ViewModelFactory;
import app.main.ui.TicketCartViewModel;
import app.shim.BaseNavigationFragment;
import app.shim.ServiceContainer;
import app.ticket.map.FragmentObserver;
import app.ticket.map.MapReadyCallback;
import app.ticket.map.TicketsMapNotPeriodicViewModel;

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

public class TicketsMapNotPeriodicFragment extends BaseNavigationFragment {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    public TicketsMapBinding binding;
    public TicketsMapNotPeriodicViewModel viewModel;
    public TicketCartViewModel mapViewModel;
    /**
     * Holds every marker addMarker has placed, in the order they were added; nothing in this class
     * removes them.
     */
    public final ArrayList<MarkerImpl> markers = new ArrayList<>();
    public app.horus.selection.ViewModelFactory viewModelFactory;
    public ServiceContainer mapHelper;
    public Context context;
    /**
     * Filled in onViewCreated and read by addMarker, which picks one of them from the ticket's
     * iconType string.
     */
    public BitmapDescriptor iconType1, iconType2, iconType3, iconDefault;
    public final MapReadyCallback callbackHandler = new MapReadyCallback(this, 0);

    @Override
    public final void onDestroyView() {
        called = true;
        // binding.root is the inflated view, so clearing the field lets the destroyed view
        // hierarchy be released while the fragment instance itself lives on.
        binding = null;
    }

    @Override
    public final void onResume() {
        called = true;
        // Updates are requested only while attached and with fine location granted; the check uses
        // the context captured in onCreateView, so onCreateView must have run first.
        if (isAdded() && PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            viewModel.serviceContainer.requestLocationUpdates();
    }

    @Override
    public final void onPause() {
        called = true;
        // Removal runs unconditionally, including when onResume skipped the request because
        // permission was missing.
        viewModel.serviceContainer.removeLocationUpdates();
    }

    @Override
    public final void onViewCreated(View view) {
        // Icons are built before any observer is attached, because addMarker reads these fields
        // when markers are drawn.
        iconType3 = loadMarkerIcon(R.drawable.marker_noncabina_planned);
        iconType2 = loadMarkerIcon(R.drawable.marker_noncabina_notplanned);
        iconType1 = loadMarkerIcon(R.drawable.marker_noncabina_im_planned);
        iconDefault = loadMarkerIcon(R.drawable.marker_default);

        // Each observer gets this fragment and its own index, 0 to 4. LiveData delivers values
        // only once the view lifecycle is at least started, so the TRUE that onCreateView stored
        // in mapReady reaches its observer after this method returns.
        viewModel.mapReady.observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
        viewModel.markersData.observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
        viewModel.selectedTicketData.observe(getViewLifecycleOwner(), new FragmentObserver(this, 2));
        viewModel.locationData.observe(getViewLifecycleOwner(), new FragmentObserver(this, 3));
        viewModel.errorData.observe(getViewLifecycleOwner(), new FragmentObserver(this, 4));
    }

    public final void addMarker(GoogleMap mMap, LatLngBoundsBuilder bounds, String ticketId, String title, String latitude, String longitude, String iconType, String ticketNumber) {
        // A ticket with either coordinate null is skipped without a marker. A coordinate that is
        // not numeric makes parseDouble throw NumberFormatException; for example, "45.46" and
        // "9.19" become LatLng(45.46, 9.19).
        if (latitude != null && longitude != null) {
            LatLng position = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            BitmapDescriptor icon;
            // A switch on a String throws NullPointerException when iconType is null. "1" selects
            // the im_planned icon, "2" the notplanned one and "3" the planned one; any other
            // value, such as "4" or "", falls back to the default icon.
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
            // The ticket number becomes the snippet shown under the title in the marker's info
            // window.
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
     * Renders a drawable resource at its intrinsic size into an ARGB_8888 bitmap and wraps it as a
     * map icon; for example, a 48×48 drawable gives a 48×48 bitmap. A drawable with no intrinsic
     * size reports -1, and createBitmap then throws IllegalArgumentException.
     */
    public final BitmapDescriptor loadMarkerIcon(int resourseID) {
        Resources resources = getResources();
        ThreadLocal typedValueCache = TypedValueCache.values;
        Drawable drawable = resources.getDrawable(resourseID, null);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable would not be scaled to fill the bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated without attaching; container only supplies layout parameters.
        View view = inflater.inflate(2131427450, container, false);
        // Id reported when a required child view is missing
        int missingId = 2131231283;
        // This first child is only checked for presence; it is not stored in the binding.
        if (ViewFinder.findChildViewById(view, 2131231283) != null) {
            missingId = 2131232197;
            MaterialTextView textView = (MaterialTextView) ViewFinder.findChildViewById(view, 2131232197);
            if (textView != null) {
                binding = new TicketsMapBinding((ConstraintLayout) view, textView);
                context = requireContext();
                // The factory built with index 1 creates this screen's view model, resolved
                // against the fragment's own store.
                ViewModelFactory viewModelFactory = new ViewModelFactory(context, 1);
                ViewModelStore store = getViewModelStore();
                CreationExtras extras = getDefaultViewModelCreationExtras();
                ViewModelResolver resolver = new ViewModelResolver(store, viewModelFactory, extras);
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(TicketsMapNotPeriodicViewModel.class);
                String viewModelName = ClassNameHelper.getCanonicalName(viewModelClass);
                if (viewModelName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is built the same way as the androidx ViewModelProvider default key, the
                // prefix followed by the class's canonical name.
                viewModel = (TicketsMapNotPeriodicViewModel) resolver.getViewModel(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(viewModelName));
                this.viewModelFactory = new app.horus.selection.ViewModelFactory(context, 8);
                // TicketCartViewModel is resolved against the activity's store, not the
                // fragment's, so its lifetime follows the activity.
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
                // Selection fields are written only when arguments exist. A missing key gives
                // null, and a null selectedTicket keeps camera fitting enabled in addMarker.
                BaseBundle bundle = arguments;
                DbHelper dbHelper = viewModel.repository;
                if (bundle != null) {
                    viewModel.selectedTicket = bundle.getString("selectedTicket", null);
                    viewModel.selectedLat = bundle.getString("selectedLat", null);
                    viewModel.selectedLon = bundle.getString("selectedLon", null);
                }
                // Both database reads run synchronously here, before the view is returned.
                viewModel.ticketIdInProgress = dbHelper.selectIdTicketConStatoInLavorazione();
                // The row cap comes from the "MaxTicketToShow" preference and is 500 when it was
                // never stored.
                viewModel.ticketsData = dbHelper.selectTicketsDataManutenzioneNonPeriodica(viewModel.preferences.sharedPreferences.getInt("MaxTicketToShow", 500));
                // The flag is set only after ticketsData and the selection are assigned, so
                // whatever reacts to mapReady finds them filled.
                viewModel.mapReady.setValue(Boolean.TRUE);
                return binding.root;
            }
        }
        // The missing id is turned into its resource name for the message, so an incomplete layout
        // fails here instead of later.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
