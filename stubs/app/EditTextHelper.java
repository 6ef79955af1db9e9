// Stand-in for app.EditTextHelper: a library-internal name that only the R8-merged hub classes reach: probably androidx emoji2's EmojiEditTextHelper.
// Declaration only, with the members the hub code uses.
package app;

public class EditTextHelper {
    public EditTextHelper() { }
    public EditTextHelper(android.widget.EditText p0) { }
}
