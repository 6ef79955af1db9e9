// Stand-in for A.Q_2: a library-internal name that only the R8-merged hub classes reach: CameraX's androidx.camera.core.impl.Config.OptionPriority (REQUIRED).
// Declaration only, with the members the hub code uses.
package A;

public class Q_2 {
    public static Object REQUIRED;
}
