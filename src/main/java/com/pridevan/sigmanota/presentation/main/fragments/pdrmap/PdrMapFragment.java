package com.pridevan.sigmanota.presentation.main.fragments.pdrmap;

import app.fragment.FragmentObserver;

import G3.x_2;

import I0.e;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;

import app.shim.BaseNavigationFragment;

import com.google.android.material.textview.MaterialTextView;

import app.ticket.attivazione.ViewModelFactory;

import filter.FilterHelper;
import filter.PdrMapViewModel;

import layoutbinding.PdrMapBinding;

import app.collections.A7;
import app.collections.t0_2;
import app.collections.t5_2;

import t.c_2;

public class PdrMapFragment extends BaseNavigationFragment {

    /**
     * Built with this fragment at construction, so it exists before any view is inflated.
     */
    public final FilterHelper mapCallback = new FilterHelper(this);

    public Context context;
    public PdrMapBinding binding;
    public PdrMapViewModel viewModel;

    /**
     * Kept in a field so the instance registered in K can be reached later.
     */
    public FragmentObserver locationObserver;

    /**
     * Rasterises a drawable resource into an ARGB_8888 bitmap at the drawable's intrinsic size and
     * wraps it through A7.a; a 48x48 drawable gives a 48x48 bitmap.
     */
    public static c_2 createMarkerIcon(PdrMapFragment fragment, int drawableRes) {
        Resources resources = fragment.l();
        Drawable drawable = resources.getDrawable(drawableRes, null);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the canvas before drawing, or the drawable paints into empty bounds
        // and the bitmap stays blank.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return A7.a(bitmap);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427419, container, false);
        // missingId moves forward as each lookup succeeds, so the exception names the first
        // required view not found.
        int missingId = 2131231277;
        // This view is only checked for presence and is not kept in the binding.
        if (t5_2.a(view, 2131231277) != null) {
            missingId = 2131231728;
            MaterialTextView textView = (MaterialTextView) t5_2.a(view, 2131231728);
            if (textView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new PdrMapBinding(root, textView);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void K(View view) {
        Context context = this.context = O();

        // view model lookup in this fragment's store under the default key
        ViewModelFactory modelFactory = new ViewModelFactory(context, 18);
        ViewModelStore store = c();
        e extras = b();
        x_2 provider = new x_2(store, modelFactory, extras);
        o6.b_2 modelClass = o6.j_2.a(PdrMapViewModel.class);
        String className = t0_2.a(modelClass);
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        PdrMapViewModel model = (PdrMapViewModel) provider.j(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
        viewModel = model;

        // Arguments are optional; without them address, notes, lat and lng keep whatever values
        // the model already held.
        Bundle arguments = S;
        if (arguments != null) {
            String pdrAddress = arguments.getString("PdrAddress");
            model.address = pdrAddress;

            String pdrNotes = arguments.getString("PdrNotes");
            model.notes = pdrNotes;

            // Coordinates stay as the strings passed in and are not parsed or checked here.
            String pdrLat = arguments.getString("PdrLat");
            model.lat = pdrLat;

            String pdrLng = arguments.getString("PdrLng");
            model.lng = pdrLng;
        }

        // Without fine location permission no initial location is read and lastLocation is left
        // untouched by this method.
        if (h0.a_2.a(this.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // getValue returns null when nothing has been posted yet, which is the null branch
            // below.
            Location location = (Location) ((LiveData) viewModel.locationSource.locationData).getValue();
            if (location == null) {
                Log.d("PdrMapViewModel", "Last location was null...");
            } else {
                Log.d("PdrMapViewModel",
                        "Last location: (" + location.getLatitude() + ", " + location.getLongitude() + ")");
                viewModel.lastLocation.k(location);
            }
        }

        locationObserver = new FragmentObserver(2, this);
        ((LiveData) viewModel.locationSource.locationData).observe(n(), locationObserver);
    }

    @Override
    public final void I() {
        // marks the base lifecycle call as made
        s0_3 = true;

        // If permission was revoked, no updates start and no error is raised.
        if (q()) {
            if (h0.a_2.a(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                viewModel.locationSource.startUpdates();
            }
        }
    }

    @Override
    public final void J() {
        s0_3 = true;
        viewModel.locationSource.stopUpdates();
    }

    @Override
    public final void A() {
        s0_3 = true;
        // Code that reads binding after this point gets null.
        binding = null;
    }

}
