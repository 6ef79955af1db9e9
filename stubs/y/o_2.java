// Stand-in for CameraX's CameraSelector under its R8 name.
package y;

import java.util.LinkedHashSet;

public class o_2 extends app.camera.CameraSelector {
    public o_2(LinkedHashSet filters) {
        super(filters);
    }
}
