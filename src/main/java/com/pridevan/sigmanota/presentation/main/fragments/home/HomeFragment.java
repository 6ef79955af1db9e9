/*
 * Builds the home screen: y inflates the layout and wraps its seven views in a CausaleBinding, and
 * K gets a HomeViewModel, subscribes numbered HomeObserver instances to eight of its live values,
 * sets the button listeners and hides buttons according to integer preferences. K also stores the
 * future from N.e.f and adds a DispatchRunnable to it on the main executor. startCamera builds
 * preview, capture and analysis use cases and hands them, with the fragment, to the provider's c,
 * sending analysis frames to multiAdapter. K and startCamera both read binding, so they rely on y
 * having built it and A not having cleared it.
 */
package com.pridevan.sigmanota.presentation.main.fragments.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;

import com.google.android.material.button.MaterialButton;
import com.pridevan.sigmanota.R;

import app.media.MultiAdapter;
import app.shim.AppPreferences;
import app.shim.BaseNavigationFragment;
import bindings.CausaleBinding;
import app.ticket.attivazione.ViewModelFactory;
import presentation.home.HomeClickListener;
import presentation.home.HomeObserver;
import presentation.home.HomeViewModel;
import presentation.home.NavigateClickListener;
import app.presentation.main.CausaleBackCallback;
import app.DispatchRunnable;

import A.c0_2;
import A.e0_2;
import A.i0_2;
import A.n0;

import G3.x_2;

import I0.e;

import y.D_2;
import y.O_2;
import y.b0_2;
import y.o_2;
import y.s_2;

import o6.j_2;

import app.collections.t0_2;
import app.collections.t5_2;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HomeFragment extends BaseNavigationFragment {

    /**
     * Null until K assigns it; startCamera and every observer registration read it, so K must run
     * first.
     */
    public HomeViewModel viewModel;

    /**
     * Built by y only when all seven views exist, and set back to null by A.
     */
    public CausaleBinding binding;

    public Context context;

    public AppPreferences appPreferences;

    /**
     * Whatever the provider's c call returns in startCamera; stays null if startCamera never runs.
     */
    public N.b_2 cameraControl;


    /**
     * Set in K; the DispatchRunnable added to it with selector 10 runs on the context's main
     * executor.
     */
    public D.b_2 cameraProviderFuture;

    public ExecutorService cameraExecutor;

    /**
     * Built in startCamera from a builder with c0_2.O set to 1, and passed to c alongside the
     * other use cases.
     */
    public O_2 imageCapture;
    /**
     * startCamera needs it as the analyzer, so K creates it before the camera future gets its
     * listener.
     */
    public MultiAdapter multiAdapter;


    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void K(@NonNull View view) {

        // Set first because the factory, the camera future, its executor and the preferences below
        // all take it.
        this.context = O();

        // ViewModelProvider lookup keyed by the view model's qualified class name
        ViewModelFactory factory = new ViewModelFactory(this.context, 6);
        ViewModelStore store = c();
        e extras = b();
        x_2 provider = new x_2(store, factory, extras);
        o6.b_2 viewModelClass = j_2.a(HomeViewModel.class);
        String className = t0_2.a(viewModelClass);
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.viewModel = (HomeViewModel) provider.j(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));

        this.multiAdapter = new MultiAdapter(7, this);


        this.cameraProviderFuture = N.e.f(this.context);
        this.cameraProviderFuture.a(
                new DispatchRunnable(10, this)
                , this.context.getMainExecutor());

        // The eight observers differ only by their integer selector (5, 6, 7, 8, 0, 1, 2, 3), and
        // all are registered against n().
        this.viewModel.loading.e(n(), new HomeObserver(this,5));

        this.viewModel.dialogState.e(n(), new HomeObserver(this,6));

        this.viewModel.errorState.e(n(), new HomeObserver(this,7));

        this.viewModel.selectionState.e(n(), new HomeObserver(this,8));

        this.viewModel.navigationState.e(n(), new HomeObserver(this,0));

        this.viewModel.clientEvent.e(n(), new HomeObserver(this,1));

        this.viewModel.containerEvent.e(n(), new HomeObserver(this,2));

        this.viewModel.messageEvent.e(n(), new HomeObserver(this,3));

        ((MaterialButton) this.binding.horusButton).setOnClickListener(new HomeClickListener(this,0));

        ((MaterialButton) this.binding.pdrButton).setOnClickListener(new HomeClickListener(this,1));

        ((MaterialButton) this.binding.containerButton).setOnClickListener(new HomeClickListener(this,2));


        ((MaterialButton) this.binding.ticketButton).setOnClickListener(new HomeClickListener(this,3));

        ((ImageButton) this.binding.captureButton).setOnClickListener(new HomeClickListener(this,4));

        ((MaterialButton) this.binding.managerButton).setOnClickListener(new NavigateClickListener());

        // Preferences are read after the listeners are attached, so a hidden button still carries
        // its listener.
        this.appPreferences = AppPreferences.getInstance(this.context);

        // getInt falls back to -1 when the key is missing, so any value except exactly 1 hides the
        // button: -1, 0 and 2 all give GONE.
        int buttonHorus = this.appPreferences.prefs.getInt("VisualizzazioneButtonHorus", -1);

        if(buttonHorus != 1){
            ((MaterialButton) this.binding.horusButton).setVisibility(View.GONE);}
        int buttonContainers = this.appPreferences.prefs.getInt("VisualizzazioneButtonContenitori", -1);

        if(buttonContainers != 1)
            ((MaterialButton) this.binding.containerButton).setVisibility(View.GONE);
        int buttonPdr = this.appPreferences.prefs.getInt("VisualizzazioneButtonPdr", -1);
        if(buttonPdr != 1)
            ((MaterialButton) this.binding.pdrButton).setVisibility(View.GONE);


        // Ticket and manager flags follow the same rule but play no part in the preview choice
        // below.
        int buttonTeckets = this.appPreferences.prefs.getInt("GestioneTickets", -1);
        if(buttonTeckets != 1)
            ((MaterialButton) this.binding.ticketButton).setVisibility(View.GONE);


        int buttonManager = this.appPreferences.prefs.getInt("HorusManager", -1);
        if(buttonManager != 1)
            ((MaterialButton) this.binding.managerButton).setVisibility(View.GONE);

        // the camera preview is only shown when at least one scanning button is enabled
        if(buttonHorus == 1 || buttonContainers == 1 || buttonPdr == 1) {
            ((PreviewView) binding.previewView).setVisibility(View.VISIBLE);
        }else{
            ((PreviewView) binding.previewView).setVisibility(View.GONE);
        }
    }


    /**
     * Adds a preview that draws into binding.previewView, an image capture kept in imageCapture,
     * and an image analysis that hands frames to multiAdapter on the main executor. It then passes
     * all three, with the fragment and the selector, to cameraProvider.c and keeps the result in
     * cameraControl. It reads binding, context, multiAdapter and viewModel, so K must have run and
     * A must not have.
     */
    public void startCamera(@NonNull N.e cameraProvider) {

        LinkedHashSet availableCamerasLimitingCameraSelector = new LinkedHashSet();

        availableCamerasLimitingCameraSelector.add(new i0_2(1));

        o_2 cameraSelector = new o_2(availableCamerasLimitingCameraSelector);


        b0_2 preview = new x.d_2(1).b();

        preview.C(((PreviewView) this.binding.previewView).getSurfaceProvider());

        s_2 configImageCapture = new s_2(1);

        configImageCapture.b.u(c0_2.O, 1);

        imageCapture = configImageCapture.a();

        cameraProvider.g();

        M.d_2 configImageAnalysis = new M.d_2();

        n0 analysisOptions = configImageAnalysis.O;
        // The analysis options get a Size of 1200 wide by 700 high, and 0 under A.b0_2.O, before
        // analysisConfig is built from them.
        analysisOptions.u(e0_2.m, new Size(1200, 700));
        analysisOptions.u(A.b0_2.O, 0);

        A.b0_2 analysisConfig = new A.b0_2(A.t0_2.b(analysisOptions));
        e0_2.n(analysisConfig);

        D_2 imageAnalysis = new D_2(analysisConfig);


        // Using the main executor means multiAdapter processes each frame on the UI thread.
        imageAnalysis.D(this.context.getMainExecutor(), this.multiAdapter);

        cameraControl = cameraProvider.c(this, cameraSelector, preview, imageCapture, imageAnalysis);

        cameraExecutor = Executors.newSingleThreadExecutor();

        this.viewModel.loading.k(true);

    }

    /**
     * Calls super.x first, then registers a CausaleBackCallback built with 3 and true through
     * N().h().a, with this fragment as the first argument.
     */
    @Override
    public void x(@Nullable Bundle savedInstanceState) {

        super.x(savedInstanceState);


        CausaleBackCallback callback = new CausaleBackCallback(3, true);

        N().h().a(HomeFragment.this, callback);

    }

    /**
     * Checks seven views in order: horus, capture, pdr, container, ticket, preview, manager. id
     * always holds the view being checked, so the first missing one ends in a NullPointerException
     * that names it. If pdrButton is absent, for example, id is R.id.pdrButton and its resource
     * name appears in the message. On success binding holds all seven and the root, cast to
     * ConstraintLayout, is returned.
     */
    @NonNull

    @Override
    public View y(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_home, container, false);

        int id = R.id.horusButton;

        MaterialButton horusButton = (MaterialButton) t5_2.a(root, R.id.horusButton);
        if (horusButton != null) {
            id = R.id.captureButton;

            ImageButton captureButton = (ImageButton) t5_2.a(root, R.id.captureButton);
            if (captureButton != null) {
                id = R.id.pdrButton;

                MaterialButton pdrButton = (MaterialButton) t5_2.a(root, R.id.pdrButton);
                if (pdrButton != null) {
                    id = R.id.containerButton;

                    MaterialButton containerButton = (MaterialButton) t5_2.a(root, R.id.containerButton);
                    if (containerButton != null) {
                        id = R.id.ticketButton;

                        MaterialButton ticketButton = (MaterialButton) t5_2.a(root, R.id.ticketButton);
                        if (ticketButton != null) {
                            id = R.id.previewView;

                            PreviewView previewView = (PreviewView) t5_2.a(root, R.id.previewView);
                            if (previewView != null) {
                                id = R.id.managerButton;

                                MaterialButton managerButton = (MaterialButton) t5_2.a(root, R.id.managerButton);
                                if (managerButton != null) {

                                    ConstraintLayout layout = (ConstraintLayout) root;
                                    this.binding = new CausaleBinding(layout, horusButton,
                                            captureButton, pdrButton, containerButton, ticketButton, previewView, managerButton);

                                    return layout;
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    /**
     * Calls super.A, then drops binding; K or startCamera running afterwards would throw until y
     * builds a new one.
     */
    @Override
    public void A() {
        super.A();
        this.binding = null;

    }
}
