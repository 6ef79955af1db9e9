package status;

import androidx.lifecycle.E_2;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import app.barcode.PhotoGalleryFragmentViewModel;
import app.device.GalleryAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.presentation.main.fragments.photogallery.PhotoGalleryFragment;

/**
 * Observer of the ticket attachment gallery (kind 2): once the attachments and the local photos
 * are read, the list shows the attachments first and then the local photos; with neither, the
 * gallery's empty text stays visible.
 */
public final class ManutenzioneStatusObserver implements E_2 {
    public final int kind;
    public final Object target;

    public ManutenzioneStatusObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(Object value) {
        if (kind != 2 || !Boolean.TRUE.equals(value)) {
            return;
        }
        PhotoGalleryFragment fragment = (PhotoGalleryFragment) target;
        PhotoGalleryFragmentViewModel viewModel = fragment.viewModel;
        GalleryAdapter adapter = new GalleryAdapter(1);
        adapter.items = viewModel.attachments;
        adapter.extras = viewModel.photoPaths;
        RecyclerView list = (RecyclerView) fragment.binding.tertiary;
        list.setAdapter(adapter);
        boolean empty = viewModel.attachments.isEmpty() && viewModel.photoPaths.isEmpty();
        ((MaterialTextView) fragment.binding.secondary).setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
