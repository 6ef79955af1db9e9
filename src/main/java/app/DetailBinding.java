package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import app.collections.ViewFinder;

import com.pridevan.sigmanota.R;

/**
 * View bindings of several small layouts kept in one class (R8 merged them), plus the values of a
 * pending HorusUs removal. Each constructor fills the fields its callers read:
 * <ul>
 * <li>inflate: a detail row (layout detail_row: a title and three lines), read as
 * titleView/firstTextView/secondTextView/thirdTextView by the contacts list and as
 * titleText/serialText/codeText/materialText by the hardware search results;</li>
 * <li>the connector row of feed_item (number, action button, HorusUs code, material, type);</li>
 * <li>the PdR screen (list, title, census/action/map buttons);</li>
 * <li>the main toolbar (start/end icons, title, version);</li>
 * <li>no arguments: the removal data (position, HorusUs, reason, note), set field by field.</li>
 * </ul>
 */
public final class DetailBinding {
    public View root;

    // detail row
    public Object titleView;
    public Object firstTextView;
    public Object secondTextView;
    public Object thirdTextView;
    public Object titleText;
    public Object serialText;
    public Object codeText;
    public Object materialText;

    // connector row
    public TextView number;
    public FloatingActionButton actionButton;
    public TextView horusUsCode;
    public TextView materialDescription;
    public TextView connectorType;

    // PdR screen
    public Object recyclerView;
    public Object censimentoButton;
    public Object mapButton;
    public Object fab;

    // toolbar
    public Object toolbar;
    public Object startIcon;
    public Object endIcon;
    public Object primaryIcon;
    public Object secondaryIcon;
    public Object versionText;

    // removal data and other values
    public Object latitude;
    public Object longitude;
    public Object horusUsId;
    public Object motivoId;
    public Object note;
    public Object electronicId;
    public Object serialCode;
    public Object modelCode;
    public Object sourceCode;
    public Object extra;
    public Object currentRequest;
    public Object target;

    public DetailBinding() {
    }

    /** Detail row: the same views under both sets of names. */
    private DetailBinding(ConstraintLayout root, TextView title, TextView first, TextView second, TextView third) {
        this.root = root;
        this.titleView = title;
        this.titleText = title;
        this.firstTextView = first;
        this.serialText = first;
        this.secondTextView = second;
        this.codeText = second;
        this.thirdTextView = third;
        this.materialText = third;
    }

    /** Connector row of feed_item. */
    public DetailBinding(ConstraintLayout root, MaterialTextView number, FloatingActionButton actionButton,
            TextView horusUsCode, TextView materialDescription, TextView connectorType) {
        this.root = root;
        this.number = number;
        this.actionButton = actionButton;
        this.fab = actionButton;
        this.horusUsCode = horusUsCode;
        this.materialDescription = materialDescription;
        this.connectorType = connectorType;
    }

    /** PdR screen. */
    public DetailBinding(ConstraintLayout root, FloatingActionButton mapButton, RecyclerView recyclerView,
            FloatingActionButton actionButton, MaterialTextView titleText, FloatingActionButton censimentoButton) {
        this.root = root;
        this.mapButton = mapButton;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.fab = actionButton;
        this.titleText = titleText;
        this.censimentoButton = censimentoButton;
    }

    /** Main toolbar. */
    public DetailBinding(AppCompatImageView startIcon, Toolbar toolbar, MaterialTextView titleText,
            AppCompatImageView endIcon, MaterialTextView versionText) {
        this.root = toolbar;
        this.toolbar = toolbar;
        this.startIcon = startIcon;
        this.primaryIcon = startIcon;
        this.titleText = titleText;
        this.endIcon = endIcon;
        this.secondaryIcon = endIcon;
        this.versionText = versionText;
    }

    /** Inflates a detail row for parent (not attached) and binds it. */
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.detail_row, parent, false));
    }

    public static DetailBinding bind(View view) {
        int missing = R.id.detail_title;
        TextView title = ViewFinder.findChildViewById(view, R.id.detail_title);
        if (title != null) {
            missing = R.id.detail_first;
            TextView first = ViewFinder.findChildViewById(view, R.id.detail_first);
            if (first != null) {
                missing = R.id.detail_second;
                TextView second = ViewFinder.findChildViewById(view, R.id.detail_second);
                if (second != null) {
                    missing = R.id.detail_third;
                    TextView third = ViewFinder.findChildViewById(view, R.id.detail_third);
                    if (third != null) {
                        return new DetailBinding((ConstraintLayout) view, title, first, second, third);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missing)));
    }

    /**
     * The same merged class as Firebase's ComponentContainer (setOf), as the ML Kit registrar
     * app.vision.ModelPreloader asks it; no component runtime exists here, so it is declaration only.
     */
    public java.util.Set getAll(Object key) {
        throw new UnsupportedOperationException();
    }
}
