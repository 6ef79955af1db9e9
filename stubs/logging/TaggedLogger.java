// Stand-in for Play Services' GmsLogger: a log tag and a prefix put before each message.
package logging;

public class TaggedLogger {
    public final String tag;
    public final String prefix;

    public TaggedLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix == null ? "" : prefix;
    }

    public String format(String message) {
        return prefix.isEmpty() ? message : prefix.concat(message);
    }
}
