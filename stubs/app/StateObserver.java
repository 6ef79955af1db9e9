// Stand-in for CameraX's Observable.Observer: gets each new value of an observed state, or an error.
package app;

public interface StateObserver {
    void onNewValue(Object value);

    void onError(Throwable error);
}
