package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView.Adapter under the name app.ui.AdapterDataHolder. The adapter names form
 * one chain (RecyclerView.Adapter, app.ui, app.recycler, recycler AdapterDataHolder, S0.C_2,
 * app.adapter.AdapterDataHolder) so that an adapter of any of them can be held under the others.
 */
public abstract class AdapterDataHolder extends RecyclerView.Adapter {
}
