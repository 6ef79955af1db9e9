// Stand-in for Play Services base: ListenerHolder.ListenerKey, naming one registered listener (the same
// listener object under the same type name).
package app.apicore;

public final class ListenerId {
    public final Object listener;
    public final String type;

    public ListenerId(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ListenerId)) {
            return false;
        }
        ListenerId other = (ListenerId) o;
        return listener == other.listener && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + type.hashCode();
    }
}
