// Stand-in for com.bumptech.glide.load.data.a_2: a library-internal name that only the R8-merged hub classes reach: Glide's com.bumptech.glide.load.data DataFetchers (LocalUriFetcher/AssetPathFetcher/HttpUrlFetcher...).
// Declaration only, with the members the hub code uses.
package com.bumptech.glide.load.data;

public class a_2 extends com.bumptech.glide.load.data.e {
    public a_2(android.content.ContentResolver p0, android.net.Uri p1, int p2) { }
}
