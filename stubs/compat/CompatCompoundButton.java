// Stand-in for compat.CompatCompoundButton: a library-internal name that only the R8-merged hub classes reach: AppCompat's AppCompatCheckBox/AppCompatRadioButton (CompoundButton with tint).
// Declaration only, with the members the hub code uses.
package compat;

public class CompatCompoundButton extends android.widget.CompoundButton {
    public CompatCompoundButton(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
