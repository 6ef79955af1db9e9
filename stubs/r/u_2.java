// R8 outline class (not a library) under its R8 name: static helpers holding code R8 pulled out of app
// methods. d(prefix, value) = the two strings joined (HardwareListAdapter's "Hardware Type: " labels).
package r;

public final class u_2 {
    private u_2() {
    }

    public static String d(String prefix, String value) {
        return prefix + value;
    }
}
