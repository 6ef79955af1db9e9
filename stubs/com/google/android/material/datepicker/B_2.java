// Stands for an R8-merged click listener that R8 placed in the material datepicker package (B_2), with
// the app's cases it holds: kind 1 = a row of DetailAdapter (the HORUS-IDs that can be censused at a
// PdR) is chosen; kind 2 = the image of a GalleryAdapter row (text with image) is tapped.
package com.google.android.material.datepicker;

import android.view.View;

import com.pridevan.sigmanota.presentation.main.fragments.horusidcensibili.DordeMexCensibiliFragment;

import app.device.DetailAdapter;
import app.device.GalleryAdapter;
import app.dordemex.callbacks.DordeMexCensibiliViewModel;
import app.shim.OnItemSelectionListener;

public final class B_2 implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public B_2(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            // The chosen HORUS-ID: its row is marked, and its code shown by the screen.
            DetailAdapter detail = (DetailAdapter) adapter;
            DordeMexCensibiliViewModel viewModel = ((DordeMexCensibiliFragment) detail.callback.fragment).viewModel;
            viewModel.selectedIndex = position;
            detail.selectedIndex = position;
            detail.update();
            viewModel.selectedCodeLive.k(viewModel.codElettroniche.get(position));
            return;
        }
        GalleryAdapter gallery = (GalleryAdapter) adapter;
        if (gallery.extras instanceof OnItemSelectionListener) {
            ((OnItemSelectionListener) gallery.extras).onSelectionChanged(position, true);
        }
    }
}
