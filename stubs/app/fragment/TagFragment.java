// Stand-in for app.fragment.TagFragment: a library-internal name that only the R8-merged hub classes reach (OWN? (RFID tag fragment)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.fragment;

public class TagFragment extends android.content.ContextWrapper {
    public TagFragment(android.content.Context base) { super(base); }
}
