package S0;

import android.view.View;

/**
 * Stand-in for the RecyclerView library's ViewHolder (R8 name a0_2): holds one item view and the
 * adapter position it was last bound at. b() = getAdapterPosition, c() = getLayoutPosition.
 */
public abstract class a0_2 {
    public static final int NO_POSITION = -1;

    public final View itemView;
    /** itemView under its R8 name. */
    public final View a;
    int position = NO_POSITION;
    int itemViewType;

    public a0_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
        this.a = itemView;
    }

    /** Adapter position of the bound item, or -1 when the holder is not bound. */
    public final int b() {
        return position;
    }

    /** Position of the holder in the laid-out list. */
    public final int c() {
        return position;
    }

    public final int getAdapterPosition() {
        return position;
    }

    public final int getBindingAdapterPosition() {
        return position;
    }

    public final int getAbsoluteAdapterPosition() {
        return position;
    }

    public final int getLayoutPosition() {
        return position;
    }

    public final int getItemViewType() {
        return itemViewType;
    }
}
