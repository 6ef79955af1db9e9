package S0;

/**
 * Stand-in for RecyclerView.Adapter under its R8 name C_2: a() = getItemCount, g(ViewGroup,int) =
 * onCreateViewHolder, f(a0_2,int) = onBindViewHolder, d() = notifyDataSetChanged, e(int) =
 * notifyItemChanged (all in androidx.recyclerview.widget.RecyclerView.Adapter).
 */
public abstract class C_2 extends recycler.AdapterDataHolder {
}
