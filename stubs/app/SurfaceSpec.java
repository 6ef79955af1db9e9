// Stand-in for CameraX's SurfaceConfig: a surface's type (PRIV, YUV, JPEG...) and its size class,
// whose rank orders the classes (VGA < PREVIEW < RECORD < MAXIMUM).
package app;

public class SurfaceSpec {
    /** Stand-in for SurfaceConfig.ConfigSize. */
    public static class SizeClass {
        public final int rank;

        public SizeClass(int rank) {
            this.rank = rank;
        }
    }

    public final int type;
    public final SizeClass size;

    public SurfaceSpec(int type, SizeClass size) {
        this.type = type;
        this.size = size;
    }
}
