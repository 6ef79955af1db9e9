/*
 * Runs a photo capture screen. Inflation checks three required views and builds the binding. It
 * then fetches PhotoFragmentViewModel from this fragment's store and two more view models from the
 * activity's store, and copies the navigation arguments into the photo view model. K obtains the
 * camera provider for the saved context, registers a DispatchRunnable on it with the main
 * executor, sets the capture button listener and registers fourteen PhotoFragmentObservers, each
 * with a distinct index from 0 to 13. bindCamera attaches a preview and an image capture use case
 * to this fragment. G and J call f and p on the activity's o() result, and A drops the binding.
 */
package com.pridevan.sigmanota.presentation.main.fragments.photo;

import app.DispatchRunnable;
import A.c0_2;
import A.c_2;
import A.i0_2;

import D.b_2;

import G3.x_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;

import b.i;

import app.shim.BaseNavigationFragment;

import app.main.ui.ShoppingCartViewModel;
import app.main.ui.TicketCartViewModel;

import app.scanner.ViewClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ticket.attivazione.ViewModelFactory;

import app.horus.h;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.binding.MultiTypeHelper;

import photo.viewmodel.PhotoFragmentObserver;
import photo.viewmodel.PhotoFragmentViewModel;

import app.collections.t0_2;
import app.collections.t5_2;

import x.d_2;

import y.O_2;
import y.b0_2;
import y.o_2;
import y.s_2;

public class PhotoFragment extends BaseNavigationFragment {

    public Context context;
    public MultiTypeHelper binding;
    public b_2 cameraProvider;
    /**
     * Null until bindCamera builds it.
     */
    public O_2 imageCapture;
    /**
     * Replaced on each bindCamera call.
     */
    public ExecutorService cameraExecutor;
    public PhotoFragmentViewModel photoViewModel;
    public ShoppingCartViewModel cameraViewModel;
    public app.horus.selection.ViewModelFactory cameraViewModelFactory;
    public TicketCartViewModel uploadViewModel;
    public app.horus.selection.ViewModelFactory uploadViewModelFactory;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427420, container, false);
        // missingId advances as each lookup succeeds, so the exception names the first required
        // view that is absent.
        int missingId = 2131231086;
        if (t5_2.a(view, 2131231086) != null) {
            missingId = 2131231743;
            PreviewView previewView = (PreviewView) t5_2.a(view, 2131231743);
            if (previewView != null) {
                missingId = 2131231968;
                FloatingActionButton takePhotoButton = (FloatingActionButton) t5_2.a(view, 2131231968);
                if (takePhotoButton != null) {
                    // The first-checked view is only tested for presence; the binding holds the
                    // preview, the button and the root, which later code reads as primary,
                    // secondary and tertiary.
                    binding = new MultiTypeHelper(previewView, takePhotoButton, (ConstraintLayout) view, 3);
                    // Saved in a field because K passes it to the camera provider lookup and uses
                    // its main executor.
                    Context context = this.context = O();

                    // view model lookup in this fragment's store under the default key
                    ViewModelFactory photoFactory = new ViewModelFactory(context, 19);
                    ViewModelStore store = c();
                    I0.e extras = b();
                    x_2 provider = new x_2(store, photoFactory, extras);
                    o6.b_2 photoClass = o6.j_2.a(PhotoFragmentViewModel.class);
                    String photoClassName = t0_2.a(photoClass);
                    if (photoClassName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    photoViewModel = (PhotoFragmentViewModel) provider.j(photoClass,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(photoClassName));

                    // these two view models live in the activity's store
                    cameraViewModelFactory = new app.horus.selection.ViewModelFactory(this.context, 7);
                    i cameraActivity = N();
                    ViewModelStore cameraStore = cameraActivity.c();
                    I0.e cameraExtras = cameraActivity.b();
                    x_2 cameraProviderOfModels = new x_2(cameraStore, cameraViewModelFactory, cameraExtras);
                    o6.b_2 cameraClass = o6.j_2.a(ShoppingCartViewModel.class);
                    String cameraClassName = t0_2.a(cameraClass);
                    if (cameraClassName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    cameraViewModel = (ShoppingCartViewModel) cameraProviderOfModels.j(cameraClass,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(cameraClassName));

                    uploadViewModelFactory = new app.horus.selection.ViewModelFactory(this.context, 8);
                    i uploadActivity = N();
                    ViewModelStore uploadStore = uploadActivity.c();
                    I0.e uploadExtras = uploadActivity.b();
                    x_2 uploadProviderOfModels = new x_2(uploadStore, uploadViewModelFactory, uploadExtras);
                    o6.b_2 uploadClass = o6.j_2.a(TicketCartViewModel.class);
                    String uploadClassName = t0_2.a(uploadClass);
                    if (uploadClassName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    uploadViewModel = (TicketCartViewModel) uploadProviderOfModels.j(uploadClass,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(uploadClassName));

                    Bundle arguments = S;
                    PhotoFragmentViewModel model = photoViewModel;
                    if (arguments != null) {
                        // The whole bundle is kept on the model as well as the fields pulled out
                        // below.
                        model.arguments = arguments;
                        // Missing keys give -1 for the type, null for the container and parent
                        // ids, and 0 for the photo count.
                        model.fotoType = arguments.getInt("provenienza", -1);
                        model.containerId = arguments.getString("idContenitore", null);
                        // The ticket id arrives as text and is parsed to an Integer; when absent
                        // it becomes null, and non-numeric text throws NumberFormatException
                        // during inflation.
                        String ticketId = arguments.getString("idTicket", null);
                        if (ticketId != null) {
                            model.objectId = Integer.parseInt(ticketId);
                        } else {
                            model.objectId = null;
                        }
                        model.parentId = arguments.getString("idPdr", null);
                        model.photoCount = arguments.getInt("numFoto", 0);
                    }

                    // Returns the same root view that was inflated, taken back out of the binding.
                    return (ConstraintLayout) binding.tertiary;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void K(View view) {

        // Relies on context having been set during inflation, so inflation must run before this.
        cameraProvider = N.e.f(context);
        // Passing the main executor means the DispatchRunnable runs on the main thread.
        cameraProvider.a(new DispatchRunnable(20, this), context.getMainExecutor());

        ((FloatingActionButton) binding.secondary).setOnClickListener(new ViewClickListener(1, this));

        // Every observer uses n() as its lifecycle owner and receives this fragment plus its own
        // index.
        photoViewModel.successData.observe(n(), new PhotoFragmentObserver(this, 6));
        photoViewModel.messageData.observe(n(), new PhotoFragmentObserver(this, 11));

        cameraViewModel.errorMessage.observe(n(), new PhotoFragmentObserver(this, 12));

        photoViewModel.completedData.observe(n(), new PhotoFragmentObserver(this, 13));

        cameraViewModel.ticketCreatedEvent.observe(n(), new PhotoFragmentObserver(this, 0));
        cameraViewModel.liberationDoneEvent.observe(n(), new PhotoFragmentObserver(this, 1));
        cameraViewModel.replacementDoneEvent.observe(n(), new PhotoFragmentObserver(this, 2));
        cameraViewModel.removalDoneEvent.observe(n(), new PhotoFragmentObserver(this, 3));
        cameraViewModel.substitutionDoneEvent.observe(n(), new PhotoFragmentObserver(this, 4));
        cameraViewModel.insertDoneEvent.observe(n(), new PhotoFragmentObserver(this, 5));

        uploadViewModel.successMessage.observe(n(), new PhotoFragmentObserver(this, 7));
        uploadViewModel.unusedEvent.observe(n(), new PhotoFragmentObserver(this, 8));
        uploadViewModel.errorMessage.observe(n(), new PhotoFragmentObserver(this, 9));
        uploadViewModel.doneEvent.observe(n(), new PhotoFragmentObserver(this, 10));
    }

    public final void bindCamera(N.e cameraProvider) {

        // A single i0_2(1) entry forms the camera selection filter set.
        LinkedHashSet filters = new LinkedHashSet<>();
        filters.add(new i0_2(1));
        o_2 cameraSelector = new o_2(filters);
        b0_2 preview = new d_2(1).b();
        // Reads the PreviewView from binding, so this must run while the binding is still set, not
        // after A clears it.
        preview.C(((PreviewView) binding.primary).getSurfaceProvider());
        s_2 imageCaptureBuilder = new s_2(1);
        c_2 option = c0_2.O;
        Integer value = 1;
        // Option O is set to 1 on the builder's config before the capture use case is built from
        // it.
        imageCaptureBuilder.b.u(option, value);
        imageCapture = imageCaptureBuilder.a();

        // g() runs on the provider before c() binds the selector, preview and the newly built
        // imageCapture with this fragment as the first argument.
        cameraProvider.g();
        cameraProvider.c(this, cameraSelector, preview, imageCapture);
        // On a rebind the earlier executor is shut down before a new single-thread one replaces
        // it, so earlier executors stop taking tasks.
        if (cameraExecutor != null) {
            cameraExecutor.shutdown();
        }
        cameraExecutor = Executors.newSingleThreadExecutor();
    }

    @Override
    public final void G() {

        s0_3 = true;
        // requireNonNull fails right away with NullPointerException if o() returns null; N() is
        // cast to h, so the host must be that type.
        Objects.requireNonNull(((h) N()).o()).f();
    }

    @Override
    public final void J() {

        s0_3 = true;
        // Same null check as in G, but p() is called here instead of f().
        Objects.requireNonNull(((h) N()).o()).p();
    }

    @Override
    public final void A() {

        s0_3 = true;
        // bindCamera reads binding.primary, so it must not run after this.
        binding = null;
    }
}
