/*
 * Lists image files for one ticket that were created after the ticket's newest uploaded
 * attachment. Inflation checks three required views and fetches the view model from this
 * fragment's store. When arguments are present, it loads the ticket's attachments and finds the
 * latest createdAt. It then filters photo rows by their creation time and stores the resulting
 * file paths in model.photoPaths before setting loadedData to true. All loading happens
 * synchronously during inflation; K only observes loadedData, and A drops the binding.
 */
package com.pridevan.sigmanota.presentation.main.fragments.photogallery;

import E0.w_2;

import G3.x_2;

import I0.e;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.barcode.PhotoGalleryFragmentViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Attachment;

import app.ticket.attivazione.ViewModelFactory;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.binding.MultiTypeHelper;

import app.collections.t0_2;
import app.collections.t5_2;

import status.ManutenzioneStatusObserver;

public class PhotoGalleryFragment extends w_2 {

    public MultiTypeHelper binding;
    public PhotoGalleryFragmentViewModel viewModel;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // the fragment's own inflater is used, created on first use
        LayoutInflater layoutInflater = z0;
        if (layoutInflater == null) {
            layoutInflater = C(null);
            z0 = layoutInflater;
        }
        View view = layoutInflater.inflate(2131427421, container, false);
        // missingId advances with each successful lookup, so the exception reports the first
        // required view that was not found.
        int missingId = 2131231286;
        if (t5_2.a(view, 2131231286) != null) {
            missingId = 2131231735;
            MaterialTextView textView = (MaterialTextView) t5_2.a(view, 2131231735);
            if (textView != null) {
                missingId = 2131231736;
                RecyclerView recyclerView = (RecyclerView) t5_2.a(view, 2131231736);
                if (recyclerView != null) {
                    // The root becomes the binding's primary, which is the view returned below.
                    binding = new MultiTypeHelper((ConstraintLayout) view, textView, recyclerView, 4);
                    Context context = O();

                    // view model lookup in this fragment's store under the default key
                    ViewModelFactory modelFactory = new ViewModelFactory(context, 20);
                    ViewModelStore store = c();
                    e extras = b();
                    x_2 provider = new x_2(store, modelFactory, extras);
                    o6.b_2 modelClass = o6.j_2.a(PhotoGalleryFragmentViewModel.class);
                    String className = t0_2.a(modelClass);
                    if (className == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    PhotoGalleryFragmentViewModel model = (PhotoGalleryFragmentViewModel) provider.j(modelClass,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
                    viewModel = model;

                    // Without arguments nothing is loaded and loadedData is not set here, so the
                    // observer added in K gets no value from this method.
                    Bundle arguments = S;
                    DbHelper dbHelper = model.dbHelper;
                    if (arguments != null) {
                        model.ticketId = arguments.getString("idTicket");
                        // Both ids arrive as text and are parsed; a missing or non-numeric
                        // idApplication or idTicket throws during inflation.
                        model.attachments = dbHelper.selectAllTicketAttachments(
                                Integer.parseInt(arguments.getString("idApplication")),
                                Integer.parseInt(model.ticketId));
                        model.photoPaths = new ArrayList<>();

                        // only photos taken after the newest uploaded attachment are listed
                        LocalDateTime lastUpload;
                        // With no attachments a fixed early cutoff is used, so effectively every
                        // dated photo passes the filter.
                        if (model.attachments.isEmpty()) {
                            lastUpload = LocalDateTime.of(2000, 1, 1, 0, 0);
                        } else {
                            String latestCreatedAt = null;
                            // Linear scan for the greatest createdAt, parsed in LocalDateTime's
                            // default ISO form; only a strictly later time replaces the current
                            // one, so ties keep the first seen.
                            for (Object item : model.attachments) {
                                String createdAt = ((Attachment) item).getCreatedAt();
                                if (latestCreatedAt == null
                                        || LocalDateTime.parse(latestCreatedAt).isBefore(LocalDateTime.parse(createdAt))) {
                                    latestCreatedAt = createdAt;
                                }
                            }
                            if (latestCreatedAt != null) {
                                Log.d("PhotoGalleryFragmentViewModel", latestCreatedAt);
                            }
                            lastUpload = LocalDateTime.parse(latestCreatedAt);
                        }

                        // Both branches filter the same way: category-4 tickets read idFoto, path
                        // and insDate and yield .png files, while other tickets read id, localPath
                        // and dataCreazioneLocale from local-only photos and yield .jpg files.
                        if (dbHelper.isTicketCategoria4(model.ticketId)) {
                            Map<String, List<String>> map = dbHelper.selectSwmFotoOf(model.ticketId);
                            ArrayList<String> paths = new ArrayList<>();
                            List<String> ids = map.get("idFoto");
                            List<String> folders = map.get("path");
                            List<String> dates = map.get("insDate");
                            // The three lists are read by the same index, so they must be parallel
                            // and of equal length; a null id list yields no paths.
                            if (ids != null) {
                                for (int i = 0; i < ids.size(); i++) {
                                    // Photo times are compact yyyyMMddHHmmss text in device local
                                    // time and are converted to UTC before comparison, so
                                    // lastUpload must also be UTC; in a UTC+2 zone, 12:00:00 local
                                    // compares as 10:00:00.
                                    if (LocalDateTime.parse(dates.get(i),
                                                    DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                                            .atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneId.of("UTC"))
                                            .toLocalDateTime().isAfter(lastUpload)) {
                                        // Folder, id and extension are joined with no separator
                                        // added, so folder values must end with one; folder /x/
                                        // and id 7 give /x/7.png.
                                        paths.add(folders.get(i) + ids.get(i) + ".png");
                                    }
                                }
                            }
                            model.photoPaths = paths;
                        } else {
                            Map<String, List<String>> map = dbHelper.selectPhotoOnlyOnLocalDatabaseOf(model.ticketId);
                            ArrayList<String> paths = new ArrayList<>();
                            List<String> ids = map.get("id");
                            List<String> folders = map.get("localPath");
                            List<String> dates = map.get("dataCreazioneLocale");
                            if (ids != null) {
                                for (int i = 0; i < ids.size(); i++) {
                                    if (LocalDateTime.parse(dates.get(i),
                                                    DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                                            .atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneId.of("UTC"))
                                            .toLocalDateTime().isAfter(lastUpload)) {
                                        paths.add(folders.get(i) + ids.get(i) + ".jpg");
                                    }
                                }
                            }
                            model.photoPaths = paths;
                        }
                        // Completion is signalled only after photoPaths is assigned, so an
                        // observer that sees true reads the final list.
                        model.loadedData.l(Boolean.TRUE);
                    }

                    return (ConstraintLayout) binding.primary;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void K(View view) {
        // loadedData was already set during inflation, so this observer gets that value once its
        // owner is active.
        viewModel.loadedData.observe(n(), new ManutenzioneStatusObserver(2, this));
    }

    @Override
    public final void A() {
        // marks the base lifecycle call as made
        s0_3 = true;
        // Only the views are released; the view model and its lists stay.
        binding = null;
    }
}
