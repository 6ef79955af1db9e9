// Stand-in for l.MenuHostHelper: androidx.core's MenuHostHelper (its providers Q), reached only by the hub app.ticket.map.DelegateHub.
// Declaration only, with the members the hub code uses.
package l;

public class MenuHostHelper {
    public final java.util.concurrent.CopyOnWriteArrayList Q = new java.util.concurrent.CopyOnWriteArrayList();
}
