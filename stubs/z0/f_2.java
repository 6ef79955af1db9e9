// Stand-in for z0.f_2: a library-internal callback only the R8-merged ble.reader.DispatchTask (kind 4) reaches.
// Declaration only, with the member that code uses.
package z0;

public class f_2 {
    public void a() { throw new UnsupportedOperationException(); }
}
