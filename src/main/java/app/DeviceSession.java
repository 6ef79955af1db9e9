package app;

/**
 * Listener of a reader connection: told when the connection is ready for commands (the notify
 * descriptor was written) and when it closed. {@code target} is what it serves (the BleSession).
 */
public abstract class DeviceSession {

    public final Object target;

    protected DeviceSession(Object target) {
        this.target = target;
    }

    /** status 0: notifications are on and commands may be sent. */
    public abstract void opened(int status);

    public abstract void closed();
}
