// Stand-in for a library function interface under its R8 name (o.a_2), implemented by the R8-merged
// SQLLite.synced.MultiCallback and cast to by app.ticket.map.DelegateHub: apply_2 = apply. An
// interface (not a class), since MultiCallback implements it.
package o;

public interface a_2 {
    <R> R apply_2(java.lang.Object p0);
}
