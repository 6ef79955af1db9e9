// Stand-in for X1.u_2: a library-internal name that only the R8-merged ble.reader.DispatchTask (kind 1) reaches.
// Declaration only, with the member that code uses.
package X1;

public class u_2 {
    public void i(int p0) { throw new UnsupportedOperationException(); }
}
