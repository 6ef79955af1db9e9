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
 * View binding of the TeldaRix screen. The observers also read the first list as horusCodesList, the
 * HorusUs input as usNameText and the search field as serialText (a scanned HORUS-ID written there
 * filters the list to it); toggleIcon, toggledHeader, toggledContent and
 * selectionView are read by them but not passed by the fragment, so they stay null until set.
 */
public final class TeldaRixBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton saveButton;
    public final FloatingActionButton addBocchettaButton;
    public final TextView containerCodeText;
    public final RecyclerView horusCodesList;
    public final TextInputEditText searchInput;
    public final TextView serialNumberText;
    public final TextView serialText;
    public final FloatingActionButton scanButton;
    public final FloatingActionButton scanUsButton;
    public final RecyclerView bocchetteRecycler;
    public final FloatingActionButton searchButton;
    public final TextInputEditText usNameText;
    public final TextInputLayout horusUsLayout;
    public final FloatingActionButton selectUsButton;
    public ImageView toggleIcon;
    public View toggledHeader;
    public View toggledContent;
    public View selectionView;

    public TeldaRixBinding(ConstraintLayout root, FloatingActionButton saveButton, FloatingActionButton addBocchettaButton, TextView containerCodeText, RecyclerView horusCodesList, TextInputEditText searchInput, TextView serialNumberText, FloatingActionButton scanButton, FloatingActionButton scanUsButton, RecyclerView bocchetteRecycler, FloatingActionButton searchButton, TextInputEditText usNameText, TextInputLayout horusUsLayout, FloatingActionButton selectUsButton) {
        this.root = root;
        this.saveButton = saveButton;
        this.addBocchettaButton = addBocchettaButton;
        this.containerCodeText = containerCodeText;
        this.horusCodesList = horusCodesList;
        this.searchInput = searchInput;
        this.serialNumberText = serialNumberText;
        this.serialText = searchInput;
        this.scanButton = scanButton;
        this.scanUsButton = scanUsButton;
        this.bocchetteRecycler = bocchetteRecycler;
        this.searchButton = searchButton;
        this.usNameText = usNameText;
        this.horusUsLayout = horusUsLayout;
        this.selectUsButton = selectUsButton;
    }
}
