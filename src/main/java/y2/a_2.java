/*
 * A final c_2 that only hands the remote object to c_2's constructor.
 */
package y2;

public final class a_2 extends c_2 {
    public a_2(p2.c_2 remote) {
        super(remote);
    }
}
