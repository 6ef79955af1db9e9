// Stand-in for Play Services base: ListenerHolder, a listener bound to the looper its calls run on.
package app.apicore;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class ListenerSlot {
    public final Looper looper;
    public final ListenerId key;
    private final Handler handler;
    private volatile Object listener;

    public ListenerSlot(Looper looper, Object listener, String type) {
        this.looper = looper;
        this.listener = listener;
        this.key = new ListenerId(listener, type);
        this.handler = new Handler(looper);
    }

    /** Runs call with the listener on the listener's looper, unless the slot was cleared by then. */
    public void notifyListener(Consumer<Object> call) {
        handler.post(() -> {
            Object current = listener;
            if (current != null) {
                call.accept(current);
            }
        });
    }

    /** Drops the listener: calls not yet run are skipped. */
    public void clear() {
        listener = null;
    }
}
