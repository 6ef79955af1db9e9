package callbacks;

import java.util.List;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.pridevan.sigmanota.presentation.main.fragments.home.HomeFragment;

import app.media.MultiAdapter;
import tasks.SuccessListener;

/**
 * Callback handed by a screen to its adapters and tasks; kind tells which screen made it.
 * The screen is kept as fragment (adapters read it back to reach the screen's view model).
 * Kind 6 is the home camera's barcode result: the first code read goes into the home view
 * model's scan result, which HomeObserver 6 looks up.
 */
public class FragmentCallback implements SuccessListener {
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
}
