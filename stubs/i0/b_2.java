// Stand-in for i0.b_2: a library-internal name only the R8-merged ble.reader.DispatchTask (kind 3) reaches.
// Declaration only, with the member that code uses.
package i0;

public class b_2 {
    public void g(int p0) { throw new UnsupportedOperationException(); }
}
