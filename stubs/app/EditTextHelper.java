// Stand-in for app.EditTextHelper: a library-internal name that only the R8-merged hub classes reach (L-androidx.emoji2? = EmojiEditTextHelper (new(EditText))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app;

public class EditTextHelper {
    public EditTextHelper() { }
    public EditTextHelper(android.widget.EditText p0) { }
}
