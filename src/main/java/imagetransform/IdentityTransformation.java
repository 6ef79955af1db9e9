/*
 * Returns the given resource unchanged whatever width and height are requested, and b adds nothing
 * to the digest; INSTANCE is shared because the class holds no state.
 */
package imagetransform;

import android.content.Context;

import f1.l_2;

import app.resource.z_2;

import java.security.MessageDigest;

public final class IdentityTransformation implements l_2 {

  public static final IdentityTransformation INSTANCE = new IdentityTransformation();

  @Override
  public final void b(final MessageDigest messageDigest) {}

  // Returns the resource unchanged
  @Override
  public final z_2 a(Context context, z_2 resource, int outWidth, int outHeight) {
    return resource;
  }
}
