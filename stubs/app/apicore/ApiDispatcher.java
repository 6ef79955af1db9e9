// Stand-in for Play Services base: GoogleApiManager, which runs queued client calls on its handler.
// Message 8 carries a QueuedCall registering a listener.
package app.apicore;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicInteger;

import app.fused.LocationClient;
import app.tasks.PendingResult;

public final class ApiDispatcher {
    public static final int REGISTER_LISTENER = 8;

    private static ApiDispatcher instance;

    public final AtomicInteger counter = new AtomicInteger(1);
    public final Handler handler = new Handler(Looper.getMainLooper(), this::handle);

    public static synchronized ApiDispatcher getInstance() {
        if (instance == null) {
            instance = new ApiDispatcher();
        }
        return instance;
    }

    private boolean handle(Message message) {
        if (message.what != REGISTER_LISTENER) {
            return false;
        }
        QueuedCall call = (QueuedCall) message.obj;
        call.registration.run(call.client);
        return true;
    }

    /**
     * Readies the call's task before it is queued. The service keeps no call statistics, so there is
     * nothing to attach to it.
     */
    public void prepare(PendingResult result, int methodKey, LocationClient client) {
    }
}
