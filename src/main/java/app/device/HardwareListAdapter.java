/*
 * List adapter with two row layouts chosen by a constructor mode. Mode 0 shows PdR rows from
 * parallel description, address and note lists. Any other mode shows device rows from DeviceInfo
 * entries, with notes giving each row's description. a() sizes the list, g builds the holder for
 * the mode, and f fills it and attaches a per-row click listener. Some fields change meaning by
 * mode: entries holds id strings in mode 0 but DeviceInfo objects otherwise, and payload is a
 * FragmentCallback in mode 0 but a Boolean that enables the row button otherwise.
 */
package app.device;

import S0.C_2;
import S0.a0_2;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.CausaleBinding;
import app.shim.EventClickListener;
import app.shim.ServiceContainer;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.google.android.material.button.MaterialButton;

import horus.support.DeviceInfo;
import horus.support.ItemViewHolder;

import r.u_2;
import app.collections.t5_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HardwareListAdapter extends C_2 {

    /**
     * Row text in mode 0; its size is the row count there and decides which row counts as last.
     */
    public List descriptions;

    public List addresses;

    /**
     * Mode 0: PdR ids as strings, indexed like descriptions and read by SearchResultClickListener.
     * Other modes: DeviceInfo objects giving the row count; must be an ArrayList there because it
     * is cast.
     */
    public List entries;

    /**
     * Optional in mode 0, where it is skipped when null or empty; in other modes required, cast to
     * ArrayList and read per row as the description.
     */
    public List notes;

    /**
     * Mode 0: the FragmentCallback used when a row is tapped. Other modes: must be a non-null
     * Boolean, unboxed to enable each row's button.
     */
    public Object payload;

    public final int mode;

    /**
     * Final, so a(), f and g always agree on which layout and data shape apply.
     */
    public HardwareListAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * True only for a non-null string other than ""; whitespace such as " " still counts as
     * non-empty.
     */
    public static boolean isNotEmpty(String str) {
        return str != null && !str.equals("");
    }

    @Override
    public final int a() {
        // Mode 0 counts descriptions and other modes count entries; that list must be set before
        // the first count, or this throws.
        switch (this.mode) {
            case 0:
                return this.descriptions.size();
            default:
                return ((ArrayList) this.entries).size();
        }
    }

    @Override
    public final void f(a0_2 baseViewHolder, int i) {
        switch (this.mode) {
            case 0: {
                // The holder must be a PdrViewHolder, which g creates in mode 0.
                PdrViewHolder pdrViewHolder = (PdrViewHolder) baseViewHolder;
                View view = pdrViewHolder.a;
                Context context = view.getContext();
                ServiceContainer serviceContainer = pdrViewHolder.binding;
                ((TextView) serviceContainer.descriptionText).setText((CharSequence) this.descriptions.get(i));
                ((TextView) serviceContainer.addressText).setText((CharSequence) this.addresses.get(i));
                List list = this.notes;
                // With a null or empty notes list, the note text is left untouched.
                if (list != null && !list.isEmpty()) {
                    ((TextView) serviceContainer.noteText).setText((CharSequence) this.notes.get(i));
                }
                // Row 0 gets one drawable, the row at descriptions.size() - 1 another, and all
                // others a third; with 3 rows, rows 0, 2 and 1 take them in that order, and a
                // single row takes the row-0 drawable.
                if (i == 0) {
                    view.setBackground(context.getDrawable(2131165438));
                } else if (i == this.descriptions.size() - 1) {
                    view.setBackground(context.getDrawable(2131165440));
                } else {
                    view.setBackground(context.getDrawable(2131165442));
                }
                ((ConstraintLayout) serviceContainer.root).setOnClickListener(new SearchResultClickListener(this, i, 2));
                return;
            }
            default: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) baseViewHolder;
                ArrayList arrayList = (ArrayList) this.notes;
                // Rows are looked up by the index the holder's b() returns, not by the i passed
                // in.
                int adapterPosition = itemViewHolder.b();
                CausaleBinding causaleBinding = itemViewHolder.binding;
                ArrayList arrayList2 = (ArrayList) this.entries;
                String id = ((DeviceInfo) arrayList2.get(adapterPosition)).getId();
                // An empty or null id shows N/A and "?" for the region, but the button listener
                // below still receives that id.
                if (isNotEmpty(id)) {
                    TextView textView = (TextView) causaleBinding.deviceIdText;
                    TextView textView2 = (TextView) causaleBinding.regionText;
                    textView.setText(id);
                    // The region is derived from the device ID prefix
                    if (id.charAt(0) == 'A') {
                        // A second character of '1' gives LR and anything else US: "A1234" gives
                        // LR and "A9" gives US, while a B prefix gives ID and any other first
                        // character gives "?".
                        if (id.charAt(1) == '1') {
                            textView2.setText("LR");
                        } else {
                            textView2.setText("US");
                        }
                    } else if (id.charAt(0) == 'B') {
                        textView2.setText("ID");
                    } else {
                        textView2.setText("?");
                    }
                } else {
                    ((TextView) causaleBinding.deviceIdText).setText("N/A");
                    ((TextView) causaleBinding.regionText).setText("?");
                }
                // The description comes from notes at the same index and is set only when
                // non-empty.
                if (isNotEmpty((String) arrayList.get(adapterPosition))) {
                    ((TextView) causaleBinding.descriptionText).setText((CharSequence) arrayList.get(adapterPosition));
                }
                String type = ((DeviceInfo) arrayList2.get(adapterPosition)).getType();
                if (isNotEmpty(type)) {
                    String concat = u_2.d("Hardware Type: ", type);
                    SpannableString spannableString = new SpannableString(concat);
                    // Offset 15 is the length of "Hardware Type: ", so the bold span covers only
                    // the type value; type "X2" bolds just "X2".
                    spannableString.setSpan(new StyleSpan(1), 15, spannableString.length(), 33);
                    ((TextView) causaleBinding.hardwareTypeText).setText(spannableString);
                } else {
                    ((TextView) causaleBinding.hardwareTypeText).setText("Hardware Type: N/A");
                }
                String version = ((DeviceInfo) arrayList2.get(adapterPosition)).getVersion();
                if (isNotEmpty(version)) {
                    String concat2 = u_2.d("Hardware Revision BLE: ", version);
                    SpannableString spannableString2 = new SpannableString(concat2);
                    // "Hardware Revision BLE: " is 23 characters, so offset 22 is the space before
                    // the value and the bold run covers that space and the version.
                    spannableString2.setSpan(new StyleSpan(1), 22, spannableString2.length(), 33);
                    ((TextView) causaleBinding.bleRevisionText).setText(spannableString2);
                } else {
                    ((TextView) causaleBinding.bleRevisionText).setText("Hardware Revision BLE:  N/A");
                }
                // getSerial feeds the HORUS-ID revision line, while getVersion above feeds the BLE
                // line.
                String serial = ((DeviceInfo) arrayList2.get(adapterPosition)).getSerial();
                if (isNotEmpty(serial)) {
                    String concat3 = u_2.d("Hardware Revision HORUS-ID: ", serial);
                    SpannableString spannableString3 = new SpannableString(concat3);
                    // Offset 28 equals the length of "Hardware Revision HORUS-ID: ", so the bold
                    // run starts exactly at the serial value.
                    spannableString3.setSpan(new StyleSpan(1), 28, spannableString3.length(), 33);
                    ((TextView) causaleBinding.horusRevisionText).setText(spannableString3);
                } else {
                    ((TextView) causaleBinding.horusRevisionText).setText("Hardware Revision HORUS-ID:  N/A");
                }
                ((MaterialButton) causaleBinding.button).setOnClickListener(new EventClickListener(this, adapterPosition, id));
                ((MaterialButton) causaleBinding.button).setEnabled((Boolean) this.payload);
                return;
            }
        }
    }

    @Override
    public final a0_2 g(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0: {
                // Mode 0 inflates a ServiceContainer and keeps it on a PdrViewHolder rooted at its
                // ConstraintLayout.
                ServiceContainer inflate = ServiceContainer.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate.root;
                PdrViewHolder pdrViewHolder = new PdrViewHolder(constraintLayout);
                pdrViewHolder.binding = inflate;
                return pdrViewHolder;
            }
            default: {
                // Inflates the device row layout and looks up each required child by id. i2 is set
                // to each id before its lookup, so the exception below names the first missing
                // view.
                View e = z0_2.e(viewGroup, 2131427383, viewGroup, false);
                int i2 = 2131231170;
                MaterialButton materialButton = (MaterialButton) t5_2.a(e, 2131231170);
                if (materialButton != null) {
                    i2 = 2131231426;
                    if ((ImageView) t5_2.a(e, 2131231426) != null) {
                        i2 = 2131232062;
                        TextView textView = (TextView) t5_2.a(e, 2131232062);
                        if (textView != null) {
                            i2 = 2131232063;
                            TextView textView2 = (TextView) t5_2.a(e, 2131232063);
                            if (textView2 != null) {
                                i2 = 2131232064;
                                TextView textView3 = (TextView) t5_2.a(e, 2131232064);
                                if (textView3 != null) {
                                    i2 = 2131232065;
                                    TextView textView4 = (TextView) t5_2.a(e, 2131232065);
                                    if (textView4 != null) {
                                        i2 = 2131232066;
                                        TextView textView5 = (TextView) t5_2.a(e, 2131232066);
                                        if (textView5 != null) {
                                            i2 = 2131232067;
                                            TextView textView6 = (TextView) t5_2.a(e, 2131232067);
                                            if (textView6 != null) {
                                                // The binding is built from the root, the button and
                                                // the six text views only after every lookup has
                                                // succeeded.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) e;
                                                CausaleBinding causaleBinding = new CausaleBinding(constraintLayout, materialButton, textView, textView2,
                                                        textView3, textView4, textView5, textView6);
                                                ItemViewHolder itemViewHolder = new ItemViewHolder(constraintLayout);
                                                itemViewHolder.binding = causaleBinding;
                                                return itemViewHolder;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on the first missing view; getResourceName turns the id stored in i2
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(e.getResources().getResourceName(i2)));
            }
        }
    }

    /**
     * Stores the four lists from the map as returned, with entries taken from "idsPdR". A missing
     * key leaves its field null, and in mode 0 only notes is checked for null before use.
     */
    public void setPdrData(Map map) {
        entries = (List) map.get("idsPdR");
        descriptions = (List) map.get("descrizioni");
        addresses = (List) map.get("addresses");
        notes = (List) map.get("note");
    }
}
