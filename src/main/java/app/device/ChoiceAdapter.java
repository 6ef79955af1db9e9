/*
 * Binds a list of strings to rows in one of two looks, chosen once by the mode passed to the
 * constructor. Mode 0 inflates layout_text rows with rounded top, middle and bottom backgrounds,
 * and any other mode inflates layout_view_simple rows with flat colours. The creation, count and
 * binding overrides all switch on that same field, so the holder type built in g is the one f
 * casts to. selectedIndex is the shared state read during binding to pick the checked look. Every
 * row gets a ClickDispatcher that carries this adapter and its holder.
 */
package app.device;

import S0.C_2;
import S0.a0_2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LayoutTextBinding;
import app.binding.ResultHolder;
import app.clicks.ClickDispatcher;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.pridevan.sigmanota.R;

import java.util.ArrayList;
import java.util.List;

import app.collections.t5_2;

public final class ChoiceAdapter extends C_2 {
    /**
     * Fixed at construction. The viewType argument given to g is ignored, and this field alone
     * decides the layout, the count and the binding.
     */
    public final int viewType;
    /**
     * Held as Object but cast to Context when binding in any non-zero mode, so by then it must
     * hold a Context or binding fails.
     */
    public Object context;
    /**
     * Strings shown one per row. Non-zero modes cast it to ArrayList, so another List type would
     * throw ClassCastException there.
     */
    public List entries;
    /**
     * As an int field it starts at 0, so in mode 0 the first row draws as checked until this
     * changes. A value of -1 matches no row in either mode.
     */
    public int selectedIndex;

    public ChoiceAdapter(int vt) {
        viewType = vt;
    }

    @Override
    public final a0_2 g(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                // A missing required child view throws NullPointerException naming that resource,
                // instead of returning a holder with a null part.
                View view = z0_2.e(parent, R.layout.layout_text, parent, false);
                int i = R.id.textView;
                TextView textView = (TextView) t5_2.a(view, R.id.textView);
                if (textView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                LayoutTextBinding binding = new LayoutTextBinding(constraintLayout, textView);
                TextHolder holder = new TextHolder(constraintLayout);
                holder.binding = binding;
                return holder;
            default:
                view = z0_2.e(parent, R.layout.layout_view_simple, parent, false);
                i = R.id.secondary;
                TextView textView2 = (TextView) t5_2.a(view, R.id.secondary);
                if (textView2 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                }
                FrameLayout frameLayout = (FrameLayout) view;
                // The frame root and its secondary text go into a ResultHolder tagged 7, which f
                // reads back through binding.primary and binding.secondary.
                ResultHolder rHolder = new ResultHolder(frameLayout, 7, textView2);
                ContainerViewHolder holder2 = new ContainerViewHolder(frameLayout);
                holder2.binding = rHolder;
                return holder2;

        }
    }

    @Override
    public final int a() {
        switch (viewType) {
            case 0: return entries.size();
            default: return ((ArrayList)entries).size();
        }
    }

    @Override
    public final void f(a0_2 holder, int position) {
        switch (viewType) {
            case 0:
                TextHolder holder1 = (TextHolder) holder;
                holder1.binding.textView.setText((CharSequence) entries.get(position));
                LayoutTextBinding binding = holder1.binding;
                TextView textView = binding.textView;
                View vista = binding.rootLayout;


                // Colour and background are reset first on every bind, so a holder bound earlier
                // as checked is cleared. The checked branch below then overrides them.
                textView.setTextColor(Color.BLACK);
                // Position 0 is tested before the last position, so a one-entry list gets the top
                // shape. With three entries, positions 0, 1 and 2 get top, middle and bottom.
                if(position == 0) {
                    vista.setBackground(vista.getContext().getDrawable(R.drawable.uncheked_top));
                } else if(position == entries.size() -1) {
                    vista.setBackground(vista.getContext().getDrawable(R.drawable.uncheked_bottom));
                } else {
                    vista.setBackground(vista.getContext().getDrawable(R.drawable.uncheked_middle));
                }
                if (selectedIndex == position) {
                    binding.textView.setTextColor(Color.WHITE);
                    if(position == 0) {
                        vista.setBackground(vista.getContext().getDrawable(R.drawable.check_top));
                    } else if(position == entries.size() -1) {
                        vista.setBackground(vista.getContext().getDrawable(R.drawable.check_bottom));
                    } else {
                        vista.setBackground(vista.getContext().getDrawable(R.drawable.check_middle));
                    }
                }
                // Mode 0 attaches the dispatcher to the row root with code 5. The other mode uses
                // the code-first constructor with 7 and false.
                vista.setOnClickListener(new ClickDispatcher(this, 5, holder1));

                break;
            default:
                ContainerViewHolder holder2 = (ContainerViewHolder) holder;
                View itemView = holder2.a;
                // Throws ClassCastException if context holds something other than a Context. A
                // null context fails at the first getColor call.
                Context context = (Context) this.context;

                // The index from holder2.b(), not the position argument, is compared with
                // selectedIndex and is also used to read the row's text.
                if (selectedIndex != -1 && selectedIndex == holder2.b()) {
                    itemView.setBackgroundColor(context.getColor(R.color.test_color));
                    ((TextView)holder2.binding.secondary).setTextColor(context.getColor(R.color.clamp_white));
                } else {
                    itemView.setBackgroundColor(context.getColor(R.color.clamp_white));
                    ((TextView)holder2.binding.secondary).setTextColor(context.getColor(R.color.clamp_blue));
                }
                ((TextView)holder2.binding.secondary).setText((CharSequence) ((ArrayList)entries).get(holder2.b()));
                ((FrameLayout)holder2.binding.primary).setOnClickListener(new ClickDispatcher(7, this, holder2, false));
        }
    }
}
