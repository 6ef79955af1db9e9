package app.shim;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Stands for a library TextWatcher base with empty methods (R8 renamed): watchers override only
 * the callbacks they need.
 */
public class TextWatcherAdapter implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
