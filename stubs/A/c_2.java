// Stand-in for CameraX's Config.Option under its R8 name.
package A;

public class c_2 extends app.OptionKey {
    public c_2(String id) {
        super(id);
    }
}
