package app.callback;

import app.shim.OnItemSelectionListener;

/**
 * Callback that a list adapter holds to reach the screen that made it; kind names that screen
 * (20 generic, 22 mechanical, 23 PitOn maintenance, 27 session, 29 electronic parts). The row
 * listeners read fragment to act on the screen (the session's delete row drops the item from the
 * cart). The event lists toggle the Event itself before calling onSelectionChanged; the screens
 * read the selection from their Event list when they save, so nothing more is kept here.
 */
public class FragmentCallback implements OnItemSelectionListener {
    public final int kind;
    public final Object fragment;
    public final Object target;

    public FragmentCallback(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
        this.target = fragment;
    }

    @Override
    public void onSelectionChanged(int position, boolean isSelected) {
    }
}
