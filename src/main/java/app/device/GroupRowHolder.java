/*
 * Row holder carrying a GroupRowBinding in a public field, null until a caller assigns it.
 */
package app.device;

import app.push.GroupRowBinding;

import app.adapter.RecyclerHolder;

import android.view.View;

import androidx.annotation.NonNull;

public final class GroupRowHolder extends RecyclerHolder {

    public GroupRowBinding binding;

    public GroupRowHolder(@NonNull View itemView) {
        super(itemView);
    }
}
