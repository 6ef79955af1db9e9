// Stand-in for CameraX's MutableOptionsBundle under its R8 name: u(option, value) = insertOption.
package A;

public class n0 extends app.MutableConfig {
    public void u(c_2 option, Object value) {
        insertOption(option, value);
    }

    // --- members only the R8-merged hub classes reach (declaration only) ---
    public static <R> R o() { throw new UnsupportedOperationException(); }
    public void t(A.c_2 p0, java.lang.Object p1, java.lang.Object p2) { throw new UnsupportedOperationException(); }
}
