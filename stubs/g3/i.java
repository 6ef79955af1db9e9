package g3;

import android.widget.AutoCompleteTextView;

/**
 * Stand-in for material TextInputLayout's drop-down end icon (R8 name g3.i): u() opens the
 * field's drop-down list, or closes it when it is showing.
 */
public class i {
    public AutoCompleteTextView field;

    public i(AutoCompleteTextView field) {
        this.field = field;
    }

    public void u() {
        if (field == null) {
            return;
        }
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.showDropDown();
        }
    }
}
