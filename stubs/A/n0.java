// Stand-in for CameraX's MutableOptionsBundle under its R8 name: u(option, value) = insertOption.
package A;

public class n0 extends app.MutableConfig {
    public void u(c_2 option, Object value) {
        insertOption(option, value);
    }
}
