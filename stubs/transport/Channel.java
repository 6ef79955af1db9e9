// Stand-in for transport.Channel: a library-internal name that only the R8-merged hub classes reach (L-firebase-datatransport = TransportContext).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package transport;

public class Channel {
    public Object urgency;
    public static common.ValueBuilder builder() { throw new UnsupportedOperationException(); }
    public Object backendName;
    public Object extras;
}
