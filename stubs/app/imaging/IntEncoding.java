// Stand-in for CameraX ImmutableImageInfo as a SettableImageProxy gets it: a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (camera-core). Declaration with the members that code uses.
package app.imaging;

import app.metadata.CameraImageInfo;

public class IntEncoding {
    public IntEncoding(CameraImageInfo info) {
        throw new UnsupportedOperationException();
    }
}
