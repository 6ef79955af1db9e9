package app.recycler;

/**
 * Stand-in for RecyclerView.Adapter under the name app.recycler.AdapterDataHolder (see
 * app.ui.AdapterDataHolder).
 */
public abstract class AdapterDataHolder extends app.ui.AdapterDataHolder {
}
