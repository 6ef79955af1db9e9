package app.fragment;

/** The same screen callback as callbacks.FragmentCallback, under the name some callers import. */
public class FragmentCallback extends callbacks.FragmentCallback {
    public FragmentCallback(int kind, Object fragment) {
        super(kind, fragment);
    }
}
