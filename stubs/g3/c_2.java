package g3;

import android.view.View;
import android.widget.EditText;

/**
 * Stand-in for material TextInputLayout's clear-text end icon (R8 name g3.c_2): i = the field it
 * clears, q() = refresh the icon (shown while the field holds text).
 */
public class c_2 {
    public EditText i;
    public View icon;

    public c_2(EditText field, View icon) {
        this.i = field;
        this.icon = icon;
    }

    public void q() {
        if (icon != null) {
            boolean hasText = i != null && i.getText() != null && i.getText().length() > 0;
            icon.setVisibility(hasText ? View.VISIBLE : View.GONE);
        }
    }
}
