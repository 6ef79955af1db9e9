// Stand-in for com.bumptech.glide.load.data.k_2: a library-internal name that only the R8-merged hub classes reach: Glide's com.bumptech.glide.load.data DataFetchers (LocalUriFetcher/AssetPathFetcher/HttpUrlFetcher...).
// Declaration only, with the members the hub code uses.
package com.bumptech.glide.load.data;

public class k_2 extends com.bumptech.glide.load.data.e {
    public k_2(android.content.res.AssetManager p0, java.lang.String p1, int p2) { }
}
