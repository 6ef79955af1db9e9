// Stand-in for f1.l_2: a library-internal name that only the R8-merged hub classes reach: Glide's com.bumptech.glide.load.Transformation (transform + updateDiskCacheKey).
// Declaration only, with the members the hub code uses.
package f1;

public interface l_2 {
    default void b(final java.security.MessageDigest messageDigest) { throw new UnsupportedOperationException(); }
    default app.resource.z_2 a(android.content.Context context, app.resource.z_2 resource, int outWidth, int outHeight) { throw new UnsupportedOperationException(); }
}
