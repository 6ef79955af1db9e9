// Stand-in for CameraX's MutableOptionsBundle under its R8 name: u(option, value) = insertOption.
package A;

public class n0 extends app.MutableConfig {
    public void u(c_2 option, Object value) {
        insertOption(option, value);
    }

    /** MutableOptionsBundle.create(): an empty bundle. */
    public static n0 o() {
        return new n0();
    }

    /** insertOption(option, priority, value): the priority is not kept apart here. */
    public void t(c_2 option, Object priority, Object value) {
        insertOption(option, value);
    }
}
