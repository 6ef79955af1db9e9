package app;

public final class SessionHolder {
    public final holders.StateListener listener;
    public final callbacks.TypeTag callback;
    public final cameraimpl.CameraCallbacks owner;
    /**
     * pendingState starts null; the other three references are fixed at construction.
     */
    public PendingSession pendingState = null;

    public SessionHolder(holders.StateListener listener, callbacks.TypeTag callback, cameraimpl.CameraCallbacks owner) {
        this.listener = listener;
        this.callback = callback;
        this.owner = owner;
    }
}
