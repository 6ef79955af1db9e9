// Stand-in for app.fragment.ActionAdapter: the adapter an R8-merged item-action callback refreshes (S = notify changed), reached only by the hub app.media.MultiAdapter. Declaration only.
// Declaration only, with the members the hub code uses.
package app.fragment;

public class ActionAdapter {
    public void S() { throw new UnsupportedOperationException(); }
}
