// Stand-in for com.bumptech.glide.load.data.e: a library-internal name that only the R8-merged hub classes reach: Glide's com.bumptech.glide.load.data DataFetchers (LocalUriFetcher/AssetPathFetcher/HttpUrlFetcher...).
// Declaration only, with the members the hub code uses.
package com.bumptech.glide.load.data;

public class e {
}
