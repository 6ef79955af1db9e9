/*
 * Binds a list of AssetReference items to list rows, each showing a connector type, a material
 * description and a code taken from parallel id and label lists, plus a coloured row number and an
 * action button. The constructor pulls those parallel lists out of three maps by fixed keys.
 * onCreateViewHolder inflates the row, gathers its views into a DetailBinding and gives a
 * DeviceViewHolder the four listeners and this adapter. onBindViewHolder then reads the lookup
 * lists back through the holder's detailsHolder reference and attaches an ActionClickListener
 * numbered 0 to 3 to each clickable view. hideActions and readOnly decide whether the code label
 * and button are shown.
 */
package app.shim;

import app.DetailBinding;
import app.adapter.AdapterDataHolder;
import app.adapter.AdapterViewHolder;
import app.collections.ViewFinder;
import app.device.AssetReference;
import app.util.DataUtils;
import com.pridevan.sigmanota.R;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;
import java.util.Map;

public final class ConnectorAdapter extends AdapterDataHolder {

    /**
     * One AssetReference per row; its size gives getItemCount and decides which row gets the
     * bottom background.
     */
    public List items;

    /**
     * Parallel with connectorIds: the label for an id is the entry at the same index here, read
     * from the "tipiBocchetta" and "idBocchette" map entries.
     */
    public final List connectorTypes;
    public final List connectorIds;
    /**
     * Parallel lists of ids and codes, not final, so they can be replaced after construction;
     * binding looks an id up in the first and shows the code at the same index from the second.
     */
    public List horusUsIds;
    public List horusUsCodes;
    /**
     * Parallel with materialIds; the descriptions pass through DataUtils.toUpperCaseList before
     * being stored, so rows show them in upper case.
     */
    public final List materialDescriptions;
    public final List materialIds;

    /**
     * None of the four listeners is called here; onCreateViewHolder copies each onto every view
     * holder it creates.
     */
    public final OnFirstActionListener listener;
    public final OnSecondActionListener callback;
    public final OnThirdActionListener helper;
    public final OnFourthActionListener tools;

    /**
     * Starts false and can be changed from outside; readOnly is fixed at construction and, when
     * true, hides the code label and button whatever hideActions says.
     */
    public boolean hideActions;
    public final boolean readOnly;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Each lookup list is read from its map by a fixed key, so a key that is absent leaves the
     * matching field null.
     */
    public ConnectorAdapter(List items,
                            Map map1, Map map2, Map map3,
                            OnFirstActionListener listener, OnSecondActionListener callback,
                            OnThirdActionListener helper, OnFourthActionListener tools,
                            boolean readOnly) {
        this.items = items;
        this.connectorTypes = (List) map1.get("tipiBocchetta");
        this.connectorIds = (List) map1.get("idBocchette");
        this.materialDescriptions = DataUtils.toUpperCaseList((List) map2.get("descMateriali"));
        this.materialIds = (List) map2.get("idMateriali");
        this.horusUsIds = (List) map3.get("idHorusUs");
        this.horusUsCodes = (List) map3.get("codHorusUs");
        this.listener = listener;
        this.callback = callback;
        this.helper = helper;
        this.tools = tools;
        this.hideActions = false;
        this.readOnly = readOnly;
    }

    @Override
    public final void onBindViewHolder(AdapterViewHolder holder, int i) {
        // The cast holds only for holders made by this adapter's onCreateViewHolder, which always
        // returns a DeviceViewHolder.
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        // The row is looked up by the holder's adapter position, not by the index argument.
        int position = deviceViewHolder.getAdapterPosition();
        View view1 = deviceViewHolder.itemView;

        AssetReference item = (AssetReference) items.get(position);
        // detailsHolder is the adapter that created the holder, so the lookup lists are read
        // through it.
        ConnectorAdapter detailsHolder = deviceViewHolder.detailsHolder;
        DetailBinding itemMenu = deviceViewHolder.itemMenu;
        TextView textView1 = itemMenu.connectorType;
        TextView number = itemMenu.number;
        FloatingActionButton button = itemMenu.actionButton;
        TextView count = itemMenu.horusUsCode;
        TextView hours = itemMenu.materialDescription;

        // The default label is set before the lookup so a recycled row never keeps the previous
        // item's connector text when this item has no object id.
        textView1.setText(R.string.connector);
        if (item.getObjectId() != null) {
            String objectId = item.getObjectId();
            // The index found among the ids selects the label at the same index in connectorTypes,
            // which depends on the two lists staying aligned.
            int i1 = detailsHolder.connectorIds.indexOf(objectId);
            textView1.setText((String) detailsHolder.connectorTypes.get(i1));
        }
        // Index 0 tells ActionClickListener that the connector label was tapped; 1 is the material
        // label, 2 the code label and 3 the button.
        textView1.setOnClickListener(new ActionClickListener(
                deviceViewHolder, item, 0));

        hours.setText(R.string.material);
        if (item.getMaterialId() != null) {
            String materialId = item.getMaterialId();
            int i2 = detailsHolder.materialIds.indexOf(materialId);
            hours.setText((String) detailsHolder.materialDescriptions.get(i2));
        }
        hours.setOnClickListener(new ActionClickListener(
                deviceViewHolder, item, 1));

        count.setText(R.string.code);
        // Unlike the connector and material lookups, the code lookup first checks that the id is
        // known, so an unknown id keeps the default code label.
        if (item.getHorusUserId() != null && detailsHolder.horusUsIds.contains(item.getHorusUserId())) {
            String horusUserId = item.getHorusUserId();
            int i3 = detailsHolder.horusUsIds.indexOf(horusUserId);
            count.setText((String) detailsHolder.horusUsCodes.get(i3));
        }
        count.setOnClickListener(
                new ActionClickListener(deviceViewHolder, item, 2));

        button.setOnClickListener(
                new ActionClickListener(deviceViewHolder, item, 3));

        // Position 0 is tested first, so a single-item list gets the top background. With three
        // items, row 0 is top, row 1 body and row 2 bottom.
        if (position == 0) {
            view1.setBackground(view1.getContext().getDrawable(R.drawable.general_top_list_item_background));
        } else if (position == items.size() - 1) {
            view1.setBackground(view1.getContext().getDrawable(R.drawable.general_bottom_list_item_background));
        } else {
            view1.setBackground(view1.getContext().getDrawable(R.drawable.general_body_list_item_background));
        }

        // The colour is "#00", then n*10 with n = min(position+1, 9), then "FF": row 0 gives
        // "#0010FF", row 4 gives "#0050FF", and row 8 and later give "#0090FF". Capping n at 9
        // keeps the middle at two digits, so the string stays a six-digit colour.
        number.setTextColor(Color.parseColor("#00" + Math.min(position + 1, 9) * 10 + "FF"));
        number.setText(String.valueOf(position + 1));

        // Visibility is set in both branches because a recycled row may carry the other state.
        if (hideActions) {
            count.setVisibility(View.GONE);
            button.setVisibility(View.GONE);
        } else {
            count.setVisibility(View.VISIBLE);
            button.setVisibility(View.VISIBLE);
        }

        // Applied after hideActions, so a read-only adapter hides these views even when
        // hideActions is false.
        if (readOnly) {
            count.setVisibility(View.GONE);
            button.setVisibility(View.GONE);
        }
    }

    @Override
    public final AdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i1) {
        // The row is inflated without attaching it to the parent; the list attaches it later.
        View inflate = z0_2.e(viewGroup, R.layout.feed_item, viewGroup, false);

        // Tracks the id of the view being looked up, for the error message
        int i = R.id.cl_item_feed;
        ConstraintLayout constraintLayout =
                (ConstraintLayout) ViewFinder.findView(inflate, R.id.cl_item_feed);
        // Each lookup updates i before it runs, so when one returns null the error names the first
        // view missing from the layout.
        if (constraintLayout != null) {
            i = R.id.countTextView;
            MaterialTextView materialTextView =
                    (MaterialTextView) ViewFinder.findView(inflate, R.id.countTextView);
            if (materialTextView != null) {
                i = R.id.mfab_device_detail_fragment;
                FloatingActionButton mfabDeviceDetailFragment =
                        (FloatingActionButton) ViewFinder.findView(inflate,
                                R.id.mfab_device_detail_fragment);
                if (mfabDeviceDetailFragment != null) {
                    i = R.id.tv_codice;
                    TextView tvCodice =
                            (TextView) ViewFinder.findView(inflate, R.id.tv_codice);
                    if (tvCodice != null) {
                        i = R.id.tv_ore;
                        TextView tvOre = (TextView) ViewFinder.findView(inflate, R.id.tv_ore);
                        if (tvOre != null) {

                            i = R.id.tv_text;
                            TextView tvText = (TextView)
                                    ViewFinder.findView(inflate, R.id.tv_text);
                            if (tvText != null) {

                                // The inflated root itself is used as the row's ConstraintLayout
                                // and becomes the holder's item view.
                                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                DetailBinding detailBinding =
                                        new DetailBinding(rootLayout,
                                                materialTextView, mfabDeviceDetailFragment, tvCodice, tvOre, tvText);

                                DeviceViewHolder viewHolder = new DeviceViewHolder(rootLayout);
                                viewHolder.itemMenu = detailBinding;
                                viewHolder.firstActionListener = listener;
                                viewHolder.secondActionListener = callback;
                                viewHolder.thirdActionListener = helper;
                                viewHolder.fourthActionListener = tools;
                                // The holder keeps a reference back to this adapter so binding can
                                // read the lookup lists.
                                viewHolder.detailsHolder = this;

                                return viewHolder;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; i then holds that view's id, which is turned
        // into its resource name for the message.
        Resources r = inflate.getResources();
        String name1 = r.getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(
                name1));
    }
}
