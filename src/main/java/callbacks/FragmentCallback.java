package callbacks;

import java.util.List;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.pridevan.sigmanota.presentation.main.fragments.home.HomeFragment;

import app.media.MultiAdapter;
import app.shim.OnItemSelectionListener;
import tasks.SuccessListener;

/**
 * Callback handed by a screen to its adapters and tasks; kind tells which screen made it.
 * The screen is kept as fragment (adapters read it back to reach the screen's view model).
 * Kind 6 is the home camera's barcode result: the first code read goes into the home view
 * model's scan result, which HomeObserver 6 looks up. The event lists (20 generic, 22 mechanical,
 * 23 PitOn maintenance, 27 session, 29 electronic parts) toggle the Event itself before calling
 * onSelectionChanged; the screens read the selection from their Event list when they save.
 */
public class FragmentCallback implements SuccessListener, OnItemSelectionListener {
    public final int kind;
    public final Object fragment;
    public final Object target;

    public FragmentCallback(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
        this.target = fragment;
    }

    @Override
    public void deliver(Object result) {
        if (kind != 6) {
            return;
        }
        List barcodes = (List) result;
        if (barcodes == null || barcodes.isEmpty()) {
            return;
        }
        String value = ((Barcode) barcodes.get(0)).getRawValue();
        if (value == null) {
            return;
        }
        HomeFragment home = (HomeFragment) ((MultiAdapter) fragment).target;
        home.viewModel.dialogState.k(value);
    }

    @Override
    public void onSelectionChanged(int position, boolean isSelected) {
    }
}
