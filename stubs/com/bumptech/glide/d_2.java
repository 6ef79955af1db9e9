// Stand-in for com.bumptech.glide.d_2: a library-internal name that only the R8-merged hub classes reach: probably Glide's GlideBuilder/GeneratedAppGlideModule helper.
// Declaration only, with the members the hub code uses.
package com.bumptech.glide;

public class d_2 {
    public static <R> R a() { throw new UnsupportedOperationException(); }
    public static java.util.concurrent.Executor d() { throw new UnsupportedOperationException(); }
}
