package S0;

/**
 * Stand-in for RecyclerView.State (R8 name X_2): what the list holds in the current layout pass.
 * b() = getItemCount. Also stands under the name app.adapter.RecyclerState (its supertype).
 */
public class X_2 extends app.adapter.RecyclerState {
    int itemCount;

    public final int b() {
        return itemCount;
    }

    public final int getItemCount() {
        return itemCount;
    }
}
