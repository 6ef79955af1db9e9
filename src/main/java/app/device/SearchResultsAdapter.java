/*
 * List adapter with three row layouts chosen by a constructor mode, fed by parallel lists indexed
 * by row. a() sizes the list, g builds the holder for the mode, and f fills it, marking missing
 * values with a bold placeholder in a second color and attaching a tap handler. Modes 0 and 1
 * share one layout and count rows by materials. Other modes use DetailBinding, count by codes and
 * show codes as the title. host is read as a Context in mode 0, but taps in other modes reach
 * SearchResultClickListener, which reads it as a FragmentCallback.
 */
package app.device;

import S0.C_2;
import S0.a0_2;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.DetailBinding;
import app.binding.ElectronicItemBinding;
import app.clicks.ClickDispatcher;
import app.util.DataUtils;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SearchResultsAdapter extends C_2 {

    /**
     * Both setters pass this through DataUtils.toUpperCaseList; its size is the row count in modes
     * 0 and 1, so it must be set before counting there.
     */
    public ArrayList materials;

    /**
     * In other modes its size, rather than the size of codes, decides which row gets the last-row
     * background.
     */
    public List extraCodes;

    /**
     * Row count in other modes; each element is set as the row title with no check.
     */
    public List codes;

    /**
     * Used in modes 0 and 1 only for the last-row test; SearchResultClickListener reads the tapped
     * row's id from it.
     */
    public List ids;

    public List serials;

    /**
     * A Context in mode 0; a FragmentCallback when rows of the other modes are tapped.
     */
    public Object host;

    public final int mode;

    public SearchResultsAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * True only when the list exists, i lies in 0..size-1 and the element is non-null; i = 3 on a
     * 3-element list gives false, so a short or null list yields a placeholder instead of an
     * exception.
     */
    public static boolean hasItemAt(int i, List list) {
        return list != null && !list.isEmpty() && i >= 0 && i < list.size() && list.get(i) != null;
    }

    /**
     * Applies the same test as hasItemAt; the binding for other modes uses this one.
     */
    public static boolean hasValueAt(int i, List list) {
        return list != null && !list.isEmpty() && i >= 0 && i < list.size() && list.get(i) != null;
    }

    @Override
    public final int a() {
        // Modes 0 and 1 count materials and other modes count codes; the counted list must be set
        // before the first count.
        switch (this.mode) {
            case 0:
                return this.materials.size();
            case 1:
                return this.materials.size();
            default:
                return this.codes.size();
        }
    }

    @Override
    public final void f(a0_2 baseViewHolder, int i) {
        switch (this.mode) {
            case 0: {
                PanelHolder panelHolder = (PanelHolder) baseViewHolder;
                View view = panelHolder.a;
                List list = this.extraCodes;
                List list2 = this.serials;
                List list3 = this.codes;
                ArrayList arrayList = this.materials;
                Context context = (Context) this.host;
                // Row 0 takes one background, the row at ids.size() - 1 another and the rest a
                // third, so the last-row test uses ids even though rows are counted from
                // materials.
                if (i == 0) {
                    View view2 = panelHolder.binding.root;
                    view2.setBackground(view2.getContext().getDrawable(2131165438));
                } else if (i == this.ids.size() - 1) {
                    View view3 = panelHolder.binding.root;
                    view3.setBackground(view3.getContext().getDrawable(2131165440));
                } else {
                    View view4 = panelHolder.binding.root;
                    view4.setBackground(view4.getContext().getDrawable(2131165442));
                }
                String str;
                // Mode 0 checks only for null lists and null elements, with no range test, so
                // every non-null list must reach index i.
                if (arrayList != null && arrayList.get(i) != null) {
                    str = (String) arrayList.get(i);
                    // Present values take one color and placeholders another, so a missing field
                    // stands out in both text and color.
                    panelHolder.binding.descriptionText.setTextColor(context.getColor(2131034148));
                } else {
                    // &lt; and &gt; pass through Html.fromHtml as literal angle brackets around
                    // the placeholder string, and <b> makes it bold.
                    str = "<b>&lt;" + view.getContext().getString(2131821010) + "&gt;</b>";
                    panelHolder.binding.descriptionText.setTextColor(context.getColor(2131034227));
                }
                String string;
                // The builder holds the label and "&nbsp;<b>", and z0_2.i is given the value and
                // "</b>". When the value is missing, the string is the same label followed by the
                // bold placeholder.
                if (list3 != null && list3.get(i) != null) {
                    string = z0_2.i(new StringBuilder().append(view.getContext().getString(2131820659)).append("&nbsp;<b>"),
                            (String) list3.get(i), "</b>");
                    panelHolder.binding.codeText.setTextColor(context.getColor(2131034148));
                } else {
                    string = view.getContext().getString(2131820659) + "&nbsp;<b>&lt;"
                            + view.getContext().getString(2131821010) + "&gt;</b>";
                    panelHolder.binding.codeText.setTextColor(context.getColor(2131034227));
                }
                String string2;
                if (list2 != null && list2.get(i) != null) {
                    string2 = z0_2.i(new StringBuilder().append(view.getContext().getString(2131820888)).append("&nbsp;<b>"),
                            (String) list2.get(i), "</b>");
                    panelHolder.binding.serialText.setTextColor(context.getColor(2131034148));
                } else {
                    string2 = view.getContext().getString(2131820888) + "&nbsp;<b>&lt;"
                            + view.getContext().getString(2131821010) + "&gt;</b>";
                    panelHolder.binding.serialText.setTextColor(context.getColor(2131034227));
                }
                String string3;
                // This label is followed by three non-breaking spaces rather than one.
                if (list != null && list.get(i) != null) {
                    string3 = z0_2.i(new StringBuilder().append(view.getContext().getString(2131820799))
                            .append("&nbsp;&nbsp;&nbsp;<b>"), (String) list.get(i), "</b>");
                    panelHolder.binding.hrsCodeText.setTextColor(context.getColor(2131034148));
                } else {
                    string3 = view.getContext().getString(2131820799) + "&nbsp;&nbsp;&nbsp;<b>&lt;"
                            + view.getContext().getString(2131821010) + "&gt;</b>";
                    panelHolder.binding.hrsCodeText.setTextColor(context.getColor(2131034227));
                }
                ElectronicItemBinding electronicItemBinding = panelHolder.binding;
                // Html.fromHtml turns the assembled markup into styled text, so &nbsp; becomes a
                // non-breaking space and <b> bold; flag 0 selects legacy mode.
                electronicItemBinding.descriptionText.setText(Html.fromHtml(str, 0));
                electronicItemBinding.codeText.setText(Html.fromHtml(string, 0));
                electronicItemBinding.serialText.setText(Html.fromHtml(string2, 0));
                electronicItemBinding.hrsCodeText.setText(Html.fromHtml(string3, 0));
                // Mode 0 rows go through ClickDispatcher, given 6 and the holder, rather than
                // through SearchResultClickListener.
                electronicItemBinding.root.setOnClickListener(new ClickDispatcher(this, 6, panelHolder));
                return;
            }
            case 1: {
                // Mode 1 repeats the mode-0 layout but guards each list with hasItemAt, so null
                // lists, short lists and null elements all fall back to the placeholder.
                ElectronicViewHolder electronicViewHolder = (ElectronicViewHolder) baseViewHolder;
                ElectronicItemBinding electronicItemBinding2 = electronicViewHolder.binding;
                View view5 = electronicViewHolder.a;
                View constraintLayout = electronicItemBinding2.root;
                TextView textView = electronicItemBinding2.hrsCodeText;
                TextView textView2 = electronicItemBinding2.serialText;
                TextView textView3 = electronicItemBinding2.codeText;
                TextView textView4 = electronicItemBinding2.descriptionText;
                View constraintLayout2 = electronicItemBinding2.root;
                Context context2 = constraintLayout.getContext();
                // As in mode 0, the last-row test compares against ids.size().
                if (i == 0) {
                    constraintLayout2.setBackground(context2.getDrawable(2131165438));
                } else if (i == this.ids.size() - 1) {
                    constraintLayout2.setBackground(context2.getDrawable(2131165440));
                } else {
                    constraintLayout2.setBackground(context2.getDrawable(2131165442));
                }
                String str2;
                if (hasItemAt(i, this.materials)) {
                    str2 = (String) this.materials.get(i);
                    textView4.setTextColor(context2.getColor(2131034148));
                } else {
                    str2 = "<b>&lt;" + view5.getContext().getString(2131821010) + "&gt;</b>";
                    textView4.setTextColor(context2.getColor(2131034227));
                }
                String string4;
                if (hasItemAt(i, this.codes)) {
                    string4 = z0_2.i(new StringBuilder().append(view5.getContext().getString(2131820659)).append("&nbsp;<b>"),
                            (String) this.codes.get(i), "</b>");
                    textView3.setTextColor(context2.getColor(2131034148));
                } else {
                    string4 = view5.getContext().getString(2131820659) + "&nbsp;<b>&lt;"
                            + view5.getContext().getString(2131821010) + "&gt;</b>";
                    textView3.setTextColor(context2.getColor(2131034227));
                }
                String string5;
                if (hasItemAt(i, this.serials)) {
                    string5 = z0_2.i(new StringBuilder().append(view5.getContext().getString(2131820888)).append("&nbsp;<b>"),
                            (String) this.serials.get(i), "</b>");
                    textView2.setTextColor(context2.getColor(2131034148));
                } else {
                    string5 = view5.getContext().getString(2131820888) + "&nbsp;<b>&lt;"
                            + view5.getContext().getString(2131821010) + "&gt;</b>";
                    textView2.setTextColor(context2.getColor(2131034227));
                }
                String string6;
                if (hasItemAt(i, this.extraCodes)) {
                    string6 = z0_2.i(new StringBuilder().append(view5.getContext().getString(2131820799))
                            .append("&nbsp;&nbsp;&nbsp;<b>"), (String) this.extraCodes.get(i), "</b>");
                    textView.setTextColor(context2.getColor(2131034148));
                } else {
                    string6 = view5.getContext().getString(2131820799) + "&nbsp;&nbsp;&nbsp;<b>&lt;"
                            + view5.getContext().getString(2131821010) + "&gt;</b>";
                    textView.setTextColor(context2.getColor(2131034227));
                }
                textView4.setText(Html.fromHtml(str2, 0));
                textView3.setText(Html.fromHtml(string4, 0));
                textView2.setText(Html.fromHtml(string5, 0));
                textView.setText(Html.fromHtml(string6, 0));
                // Tapping a mode-1 row runs SearchResultClickListener mode 0, which reads ids at
                // this row and casts host to FragmentCallback.
                constraintLayout2.setOnClickListener(new SearchResultClickListener(this, i, 0));
                return;
            }
            default: {
                // Other modes show material, extra code and serial lines under a title taken from
                // codes; here the last-row test uses extraCodes.size().
                HardwareViewHolder hardwareViewHolder = (HardwareViewHolder) baseViewHolder;
                DetailBinding detailBinding = hardwareViewHolder.binding;
                View view6 = hardwareViewHolder.a;
                View constraintLayout3 = (ConstraintLayout) detailBinding.root;
                TextView textView5 = (TextView) detailBinding.serialText;
                TextView textView6 = (TextView) detailBinding.codeText;
                TextView textView7 = (TextView) detailBinding.materialText;
                View constraintLayout4 = (ConstraintLayout) detailBinding.root;
                Context context3 = constraintLayout3.getContext();
                if (i == 0) {
                    constraintLayout4.setBackground(context3.getDrawable(2131165438));
                } else if (i == this.extraCodes.size() - 1) {
                    constraintLayout4.setBackground(context3.getDrawable(2131165440));
                } else {
                    constraintLayout4.setBackground(context3.getDrawable(2131165442));
                }
                String str3;
                // The material line has its own label, while the extra code line reuses the label
                // that modes 0 and 1 use for codes.
                if (hasValueAt(i, this.materials)) {
                    str3 = z0_2.i(new StringBuilder().append(view6.getContext().getString(2131820865))
                            .append("&nbsp;&nbsp;&nbsp;<b>"), (String) this.materials.get(i), "</b>");
                    textView7.setTextColor(context3.getColor(2131034148));
                } else {
                    str3 = view6.getContext().getString(2131820865) + "&nbsp;&nbsp;&nbsp;<b>&lt;"
                            + view6.getContext().getString(2131821010) + "&gt;</b>";
                    textView7.setTextColor(context3.getColor(2131034227));
                }
                String string7;
                if (hasValueAt(i, this.extraCodes)) {
                    string7 = z0_2.i(new StringBuilder().append(view6.getContext().getString(2131820659)).append("&nbsp;<b>"),
                            (String) this.extraCodes.get(i), "</b>");
                    textView6.setTextColor(context3.getColor(2131034148));
                } else {
                    string7 = view6.getContext().getString(2131820659) + "&nbsp;<b>&lt;"
                            + view6.getContext().getString(2131821010) + "&gt;</b>";
                    textView6.setTextColor(context3.getColor(2131034227));
                }
                String string8;
                if (hasValueAt(i, this.serials)) {
                    string8 = z0_2.i(new StringBuilder().append(view6.getContext().getString(2131820888)).append("&nbsp;<b>"),
                            (String) this.serials.get(i), "</b>");
                    textView5.setTextColor(context3.getColor(2131034148));
                } else {
                    string8 = view6.getContext().getString(2131820888) + "&nbsp;<b>&lt;"
                            + view6.getContext().getString(2131821010) + "&gt;</b>";
                    textView5.setTextColor(context3.getColor(2131034227));
                }
                ArrayList arrayList2 = this.materials;
                // Without any data for this row the labels are left blank
                if (arrayList2 == null && this.extraCodes == null && this.serials == null
                        || !hasValueAt(i, arrayList2) && !hasValueAt(i, this.extraCodes) && !hasValueAt(i, this.serials)) {
                    // A row with only a material shows that line plus two placeholder lines; a row
                    // where none of the three lists has a value shows three empty lines instead of
                    // three placeholders.
                    str3 = "";
                    string7 = "";
                    string8 = "";
                }
                TextView textView8 = (TextView) detailBinding.titleText;
                textView7.setText(Html.fromHtml(str3, 0));
                textView6.setText(Html.fromHtml(string7, 0));
                textView5.setText(Html.fromHtml(string8, 0));
                // a() counts codes, so i falls within this list for every row it reports.
                textView8.setText((CharSequence) this.codes.get(i));
                textView8.setTextColor(context3.getColor(2131034148));
                // Tapping runs SearchResultClickListener mode 1, which records the id from ids at
                // this row and raises an event on the electronics view model.
                constraintLayout4.setOnClickListener(new SearchResultClickListener(this, i, 1));
                return;
            }
        }
    }

    @Override
    public final a0_2 g(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            // Modes 0 and 1 inflate the same ElectronicItemBinding but wrap it in different holder
            // types, which f casts back to per mode.
            case 0: {
                ElectronicItemBinding electronicItemBinding = ElectronicItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                PanelHolder panelHolder = new PanelHolder(electronicItemBinding.root);
                panelHolder.binding = electronicItemBinding;
                return panelHolder;
            }
            case 1: {
                ElectronicItemBinding electronicItemBinding2 = ElectronicItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                ElectronicViewHolder electronicViewHolder = new ElectronicViewHolder(electronicItemBinding2.root);
                electronicViewHolder.binding = electronicItemBinding2;
                return electronicViewHolder;
            }
            // Other modes wrap a DetailBinding in a HardwareViewHolder rooted at its
            // ConstraintLayout.
            default: {
                DetailBinding detailBinding = DetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                HardwareViewHolder hardwareViewHolder = new HardwareViewHolder((ConstraintLayout) detailBinding.root);
                hardwareViewHolder.binding = detailBinding;
                return hardwareViewHolder;
            }
        }
    }

    /**
     * Each key fills one list, stored as returned. A missing key leaves that list null: the
     * guarded value reads in mode 1 and other modes tolerate this, but a(), the last-row tests and
     * the title read their lists directly.
     */
    public void setContainerData(Map map) {
        materials = DataUtils.toUpperCaseList((List) map.get("materiali"));
        extraCodes = (List) map.get("hrsCodes");
        serials = (List) map.get("matricolaCont");
        codes = (List) map.get("codiceContenitori");
        ids = (List) map.get("idContenitori");
    }

    /**
     * Fills the same fields as setContainerData from different keys; extraCodes comes from
     * "codiciCont" here but from "hrsCodes" there.
     */
    public void setElectronicsData(Map map) {
        extraCodes = (List) map.get("codiciCont");
        serials = (List) map.get("matricola");
        materials = DataUtils.toUpperCaseList((List) map.get("descMateriali"));
        codes = (List) map.get("codElettroniche");
        ids = (List) map.get("idElettroniche");
        List orderIds = (List) map.get("idCommesse");
        List clientIds = (List) map.get("idClienti");
        List userClientIds = (List) map.get("idClientiUtente");
        List objectIds = (List) map.get("idOggetti");
    }
}
