// Stand-in for imaging.ExifBuilder: a library-internal name that only the R8-merged hub classes reach: CameraX internals (ExifData.Builder, threading).
// Declaration only, with the members the hub code uses.
package imaging;

public class ExifBuilder {
    public java.util.ArrayList attributes;
    public void setOrientation(java.lang.Integer p0) { throw new UnsupportedOperationException(); }
    public void setAttribute(java.lang.String p0, java.lang.String p1, java.util.ArrayList p2) { throw new UnsupportedOperationException(); }
}
