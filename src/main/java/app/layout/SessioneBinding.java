package app.layout;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of the session screen; the fragment fills the fields after construction. The int
 * argument is the variant R8 gave the merged class.
 */
public final class SessioneBinding {
    public final int variant;
    public ConstraintLayout root;
    public FloatingActionButton annullaButton;
    public FloatingActionButton creaConsegnaButton;
    public TextView descrizioneText;
    public RecyclerView itemsRecyclerView;
    public TextView itemTotaliText;
    public TextView textView36;
    public FloatingActionButton textView4;
    public TextView textView8;
    public TextView causaliTotaliText;
    public TextView noteTotaliText;
    public TextView notaTitleText;

    public SessioneBinding(int variant) {
        this.variant = variant;
    }
}
