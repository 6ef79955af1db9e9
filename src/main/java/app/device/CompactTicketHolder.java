/*
 * Row holder for the compact ticket card, whose binding TicketAdapter assigns right after
 * construction.
 */
package app.device;

import app.adapter.RecyclerHolder;

import app.binding.TicketCardBinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class CompactTicketHolder extends RecyclerHolder {

    public TicketCardBinding binding;

    public CompactTicketHolder(@NonNull View itemView) {
        super(itemView);
    }
}
