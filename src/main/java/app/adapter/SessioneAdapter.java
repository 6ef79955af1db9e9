package app.adapter;

/** The session screen's name for the cart rows adapter (SessionItemAdapter). */
public final class SessioneAdapter extends SessionItemAdapter {
    public SessioneAdapter(int variant) {
        super(variant);
    }
}
