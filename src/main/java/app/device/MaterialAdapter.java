/*
 * Shows one row per material group code, with its title and a text listing the materials stored
 * for that code. Binding reads titles at the same position as codes, so the two lists must line
 * up. Each bind queries the database helper for the code's materials before building the text.
 * selectedPosition is the shared state that decides the highlighted row, and every row's root gets
 * a ClickDispatcher with code 4 and its holder.
 */
package app.device;

import S0.C_2;
import S0.a0_2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.clicks.ClickDispatcher;
import horus.HorusItem;
import app.net.MultiTypeHolder;
import app.push.GroupRowBinding;
import app.util.DataUtils;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.collections.t5_2;

public final class MaterialAdapter extends C_2 {

    /**
     * A value of -1 means no row is highlighted. Any other value highlights the row at that index.
     */
    public int selectedPosition = -1;
    /**
     * Parallel to codes: entry i is the title shown for codes entry i.
     */
    public final List<String> titles;
    /**
     * Its size is the row count, and each entry is the key passed to the materials query.
     */
    public final List<String> codes;
    public ArrayList materials;
    public final Context context;

    public GridView gridView;

    public HorusItem dialog;

    public List usCodes;

    public final DbHelper dbHelper;

    public final DataUtils repository;


    public MultiTypeHolder dialogBuilder;

    public TextView electronicsText;
    public TextView simText;

    public TextView typeText;

    public MaterialAdapter(List<String> codes, List<String> titles, Context context) {
        this.codes = codes;
        this.titles = titles;

        this.context = context;

        // Both helpers are obtained once, at construction, through their getInstance calls.
        this.dbHelper = DbHelper.getInstance(context);
        this.repository = DataUtils.getInstance();
    }

    @Override
    public final a0_2
    g(ViewGroup parent, int viewType) {
        View view = z0_2.e(parent, R.layout.gruppo_materiali_listitem, parent, false);
        // The id is advanced before each lookup, so the exception names the first absent child.
        // The three ids are raw resource numbers.
        int missingId = 2131231396;
        TextView detailText = (TextView) t5_2.a(view, 2131231396);
        if (detailText != null) {
            missingId = 2131231441;
            ImageView iconView = (ImageView) t5_2.a(view, 2131231441);
            if (iconView != null) {
                missingId = 2131231543;
                TextView titleText = (TextView) t5_2.a(view, 2131231543);
                if (titleText != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    GroupRowBinding binding = new GroupRowBinding(layout, detailText, iconView, titleText);
                    GroupRowHolder rowHolder = new GroupRowHolder(layout);
                    rowHolder.binding = binding;
                    return rowHolder;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int a() {
        // Titles are not counted here, so that list must have at least as many entries as codes.
        return codes.size();
    }

    @Override
    public final void f(a0_2 holder, int position) {
        GroupRowHolder groupHolder = (GroupRowHolder) holder;
        GroupRowBinding binding = groupHolder.binding;
        View itemView = groupHolder.a;
        ((TextView) binding.titleText).setText(titles.get(position));

        String codice = codes.get(position);
        // Runs a database query on every bind. Only the "materiali" key of the returned map is
        // read, and a missing key leaves the detail text empty.
        Map<String, List<String>> boh = dbHelper.selectMaterialiECodiciUsFromElettronica(codice);
        List<String> list = boh.get("materiali");


        StringBuilder detailString = new StringBuilder("");

        // A null or empty list leaves detailString empty, which clears the detail text of a reused
        // holder.
        if(list != null) {
            if(list.size() >= 1) {
                List<String> listUp = new ArrayList<>();
                // Upper-cases each non-null entry and keeps nulls in place, so listUp has the same
                // length and order as list.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) != null) {
                        listUp.add(list.get(i).toUpperCase());
                    } else {
                        listUp.add(list.get(i));
                    }
                }

                // The first entry has no separator, and each later one is prefixed with " - ".
                // Null entries show the ND string, so [steel, null, abs] becomes STEEL - (ND text)
                // - ABS.
                if (listUp.get(0) != null && !listUp.get(0).equals("null")) {
                    detailString = new StringBuilder(listUp.get(0));
                } else {
                    detailString = new StringBuilder(context.getString(R.string.ND));
                }

                for (int i = 1; i < listUp.size(); i++) {
                    if (listUp.get(i) != null && !listUp.get(i).equals("null")) {
                        detailString.append(" - ").append(listUp.get(i));
                    } else {
                        detailString.append(" - ").append(context.getString(R.string.ND));
                    }
                }
            }
        }

        TextView testoMateriali = (TextView) binding.detailText;
        ImageView iconView = (ImageView) binding.iconView;
        TextView titleText = (TextView) binding.titleText;


        testoMateriali.setText(detailString.toString());


        // The highlighted branch sets white text and icon on a test_color background. The other
        // branch sets blue text and a test_color icon tint, then the uncheked_item drawable, which
        // replaces the white colour background set just before it.
        if (selectedPosition != -1 && selectedPosition == position) {
            titleText.setTextColor(context.getColor(R.color.clamp_white));
            testoMateriali.setTextColor(context.getColor(R.color.clamp_white));
            iconView.setColorFilter(context.getColor(R.color.clamp_white));
            itemView.setBackgroundColor(context.getColor(R.color.test_color));
        } else {
            titleText.setTextColor(context.getColor(R.color.clamp_blue));
            testoMateriali.setTextColor(context.getColor(R.color.clamp_blue));
            iconView.setColorFilter(context.getColor(R.color.test_color));
            itemView.setBackgroundColor(context.getColor(R.color.clamp_white));
            itemView.setBackground(context.getDrawable(R.drawable.uncheked_item));
        }

        ((ConstraintLayout) binding.root).setOnClickListener(new ClickDispatcher(this, 4, groupHolder));
    }
}
