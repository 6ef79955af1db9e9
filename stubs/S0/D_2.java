package S0;

import java.util.ArrayList;

/**
 * Stand-in for RecyclerView's AdapterDataObservable (R8 name D_2; an adapter's field a): the lists
 * showing an adapter register here and are told of every data change. c(start, count) = items
 * changed, e(start, count) = items removed, d() = all changed.
 */
public class D_2 {
    private final ArrayList<Runnable> observers = new ArrayList<>();

    public final void register(Runnable observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public final void unregister(Runnable observer) {
        observers.remove(observer);
    }

    public final boolean hasObservers() {
        return !observers.isEmpty();
    }

    public final void d() {
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }

    public final void c(int start, int count) {
        d();
    }

    public final void c(int start, int count, Object payload) {
        d();
    }

    public final void e(int start, int count) {
        d();
    }
}
