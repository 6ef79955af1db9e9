package app.adapter;

/**
 * Stand-in for RecyclerView.State under the name app.adapter.RecyclerState; the list hands
 * S0.X_2 instances (a subclass) to item decorations.
 */
public abstract class RecyclerState {
}
