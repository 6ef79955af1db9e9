/*
 * Pairs a row view, passed to a0_2, with a ResultHolder that GalleryAdapter assigns after
 * construction.
 */
package app.device;

import S0.a0_2;

import android.view.View;

import app.binding.ResultHolder;

public final class ImageHolder extends a0_2 {
    public ResultHolder binding;

    public ImageHolder(View itemView) {
        super(itemView);
    }
}
