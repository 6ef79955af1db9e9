// Stand-in for transport.Channel: a library-internal name that only the R8-merged hub classes reach: Firebase's data transport's TransportContext.
// Declaration only, with the members the hub code uses.
package transport;

public class Channel {
    public Object urgency;
    public static common.ValueBuilder builder() { throw new UnsupportedOperationException(); }
    public Object backendName;
    public Object extras;
}
