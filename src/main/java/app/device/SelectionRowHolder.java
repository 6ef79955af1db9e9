/*
 * Row holder for SelectionAdapter; its binding's first view is the root passed to the constructor.
 */
package app.device;

import app.adapter.RecyclerHolder;

import app.shim.ServiceContainer;

import android.view.View;

import androidx.annotation.NonNull;

public final class SelectionRowHolder extends RecyclerHolder {

    public ServiceContainer binding;

    public SelectionRowHolder(@NonNull View itemView) {
        super(itemView);
    }
}
