package S0;

/**
 * Part of the RecyclerView stand-in (no library counterpart in the code): lets the list, which lives
 * in androidx.recyclerview.widget, record a holder's bound position and view type and the item count
 * of the current pass.
 */
public final class HolderState {
    private HolderState() {
    }

    public static void setPosition(a0_2 holder, int position) {
        holder.position = position;
    }

    public static void setType(a0_2 holder, int type) {
        holder.itemViewType = type;
    }

    public static void setCount(X_2 state, int count) {
        state.itemCount = count;
    }
}
