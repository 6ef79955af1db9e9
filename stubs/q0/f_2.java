// Stand-in for q0.f_2: a library-internal name that only the R8-merged hub classes reach: probably AppCompat internals.
// Declaration only, with the members the hub code uses.
package q0;

public class f_2 {
    public static ble.reader.FrameAssembler a;
}
