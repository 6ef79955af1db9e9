/*
 * Row holder for the full ticket card; TicketAdapter assigns binding after construction and binds
 * rows through it.
 */
package app.device;

import app.adapter.RecyclerHolder;

import app.binding.TicketDetailBinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class TicketDetailHolder extends RecyclerHolder {

    public TicketDetailBinding binding;

    public TicketDetailHolder(@NonNull View itemView) {
        super(itemView);
    }
}
