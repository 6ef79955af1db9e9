// Stand-in for a library-internal constants holder under its R8 name: c = the header names that
// AddressFilter's merged library case reads (none are known to the app, so the list is empty).
package X6;

public final class p_2 {
    public static String[] c = new String[0];

    private p_2() {
    }
}
