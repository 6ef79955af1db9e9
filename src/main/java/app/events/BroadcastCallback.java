package app.events;

/** What a BleBroadcastReceiver of kind 0 hands each broadcast it receives to. */
public interface BroadcastCallback {
    void handleBroadcast();
}
