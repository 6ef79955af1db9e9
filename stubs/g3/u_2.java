package g3;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * Stand-in for material TextInputLayout's password-toggle end icon (R8 name g3.u_2): f = the
 * password field, q() = refresh the toggle (checked while the password is shown).
 */
public class u_2 {
    public EditText f;
    public CompoundButton toggle;

    public u_2(EditText field, CompoundButton toggle) {
        this.f = field;
        this.toggle = toggle;
    }

    public void q() {
        if (toggle != null && f != null) {
            toggle.setChecked(!(f.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
