// Stand-in for com.bumptech.glide.RequestManager: a library-internal name that only the R8-merged hub classes reach: Glide internals.
// Declaration only, with the members the hub code uses.
package com.bumptech.glide;

public class RequestManager {
    public RequestManager() { }
    public RequestManager(com.bumptech.glide.Glide p0, tracking.LifecycleWrapper p1, tree.NodeAdapter p2, android.content.Context p3) { }
    public void j() { throw new UnsupportedOperationException(); }
}
