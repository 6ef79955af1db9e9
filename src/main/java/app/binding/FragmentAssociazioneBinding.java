/*
 * Holds the association screen's views so its fragment and observers reach them through fields.
 * The constructor takes twenty-three views and fills final fields from them, several under more
 * than one name. Aliased names share one object, so text written or a listener set through one
 * name is seen through all the others. Five more fields are left writable for later assignment;
 * every other field points at the same view for the binding's whole life.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the association screen. Observers read several inputs under a second name
 * (elementCodeText = element code, statusValueText = container code, also watched as tagHardwareInput,
 * containerTagText/CharText = container tag inputs, hardwareTypeText = hardware type, detailText = container type,
 * horusUsSelectText/horusUsText = HorusUs input, spinnerValueText = client, confirmButton = associate).
 * containerModelText, infoText, expandIcon, expandableSection and expandableFooter are read by the
 * observers but not passed by the fragment; they stay null until set.
 */
public final class FragmentAssociazioneBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton hardwareTagScanButton;
    public final FloatingActionButton bleScanButton;
    public final FloatingActionButton bocchettaScanButton;
    public final FloatingActionButton bocchettaSearchButton;
    public final FloatingActionButton usAssociateButton;
    /**
     * Points at usAssociateButton, so confirming and associating share one click target.
     */
    public final FloatingActionButton confirmButton;
    public final TextInputEditText codEleInput;
    public final TextInputEditText elementCodeText;
    /**
     * Assigned codContInput, the same object as statusValueText, so a watcher added under this
     * name reacts to the container code input.
     */
    public final TextInputEditText tagHardwareInput;
    public final TextInputEditText clienteInput;
    public final TextInputEditText spinnerValueText;
    public final TextInputEditText codContInput;
    public final TextInputEditText statusValueText;
    public final TextInputEditText magazzinoInput;
    public final TextInputLayout magazzinoLayout;
    public final TextInputEditText matricolaInput;
    public final TextInputEditText hardwareTypeInput;
    public final TextInputEditText hardwareTypeText;
    public final RecyclerView bocchetteRecyclerView;
    public final FloatingActionButton containerTagScanButton;
    public final TextInputEditText usInput;
    public final TextInputEditText horusUsSelectText;
    /**
     * usInput, horusUsSelectText and horusUsText are one input, so setting text through one fires
     * watchers registered through the others.
     */
    public final TextInputEditText horusUsText;
    public final TextInputLayout usLayout;
    public final FloatingActionButton usScanButton;
    public final FloatingActionButton containerScanButton;
    public final TextInputEditText tagContainerInput;
    public final TextInputEditText containerTagText;
    public final TextInputEditText tagContainerCharInput;
    public final TextInputEditText containerTagCharText;
    public final TextInputEditText containerTypeInput;
    public final TextInputEditText detailText;
    /**
     * Unlike the fields above, these are writable and the constructor does not set them. They must
     * be assigned before the first observer that reads them runs; an earlier read yields null, and
     * a call on it throws NullPointerException.
     */
    public TextView containerModelText;
    public TextView infoText;
    public ImageView expandIcon;
    public View expandableSection;
    public View expandableFooter;

    /**
     * Twenty-three positional arguments with long runs of the same type, so a misordered pair
     * still compiles. For example, swapping tagContainerInput and tagContainerCharInput quietly
     * exchanges what containerTagText and containerTagCharText point to.
     */
    public FragmentAssociazioneBinding(ConstraintLayout root, FloatingActionButton hardwareTagScanButton, FloatingActionButton bleScanButton, FloatingActionButton bocchettaScanButton, FloatingActionButton bocchettaSearchButton, FloatingActionButton usAssociateButton, TextInputEditText codEleInput, TextInputEditText tagHardwareInput, TextInputEditText clienteInput, TextInputEditText codContInput, TextInputEditText magazzinoInput, TextInputLayout magazzinoLayout, TextInputEditText matricolaInput, TextInputEditText hardwareTypeInput, RecyclerView bocchetteRecyclerView, FloatingActionButton containerTagScanButton, TextInputEditText usInput, TextInputLayout usLayout, FloatingActionButton usScanButton, FloatingActionButton containerScanButton, TextInputEditText tagContainerInput, TextInputEditText tagContainerCharInput, TextInputEditText containerTypeInput) {
        this.root = root;
        this.hardwareTagScanButton = hardwareTagScanButton;
        this.bleScanButton = bleScanButton;
        this.bocchettaScanButton = bocchettaScanButton;
        this.bocchettaSearchButton = bocchettaSearchButton;
        this.usAssociateButton = usAssociateButton;
        this.confirmButton = usAssociateButton;
        this.codEleInput = codEleInput;
        this.elementCodeText = codEleInput;
        this.tagHardwareInput = codContInput;
        this.clienteInput = clienteInput;
        this.spinnerValueText = clienteInput;
        this.codContInput = codContInput;
        this.statusValueText = codContInput;
        this.magazzinoInput = magazzinoInput;
        this.magazzinoLayout = magazzinoLayout;
        this.matricolaInput = matricolaInput;
        this.hardwareTypeInput = hardwareTypeInput;
        this.hardwareTypeText = hardwareTypeInput;
        this.bocchetteRecyclerView = bocchetteRecyclerView;
        this.containerTagScanButton = containerTagScanButton;
        this.usInput = usInput;
        this.horusUsSelectText = usInput;
        this.horusUsText = usInput;
        this.usLayout = usLayout;
        this.usScanButton = usScanButton;
        this.containerScanButton = containerScanButton;
        this.tagContainerInput = tagContainerInput;
        // Each alias is set from the same argument as its twin on the line above, so the two names
        // cannot drift apart after construction.
        this.containerTagText = tagContainerInput;
        this.tagContainerCharInput = tagContainerCharInput;
        this.containerTagCharText = tagContainerCharInput;
        this.containerTypeInput = containerTypeInput;
        this.detailText = containerTypeInput;
    }
}
