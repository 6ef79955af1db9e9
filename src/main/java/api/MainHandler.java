/*
 * Pairs a DispatchHelper with a Looper; the static initializer builds one shared instance on the
 * main looper when the class loads, and the constructor allows other pairings.
 */
package api;

import android.os.Looper;

import dispatch.DispatchHelper;

public final class MainHandler {

    public static final MainHandler mainInstance;
    public final DispatchHelper helper;
    public final Looper looper;

    static {
        DispatchHelper dispatchHelper = new DispatchHelper();
        Looper mainLooper = Looper.getMainLooper();
        mainInstance = new MainHandler(dispatchHelper, mainLooper);
    }

    public MainHandler(DispatchHelper helper, Looper looper) {
        this.helper = helper;
        this.looper = looper;
    }
}
