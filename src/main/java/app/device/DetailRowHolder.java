/*
 * Row holder for DetailAdapter, whose binding onCreateViewHolder assigns right after construction.
 */
package app.device;

import app.DetailBinding;

import app.adapter.RecyclerHolder;

import android.view.View;

import androidx.annotation.NonNull;

public final class DetailRowHolder extends RecyclerHolder {

    public DetailBinding binding;

    public DetailRowHolder(@NonNull View itemView) {
        super(itemView);
    }
}
