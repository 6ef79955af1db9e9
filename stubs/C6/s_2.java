package C6;

import java.util.regex.Pattern;

import okhttp3.MediaType;

/**
 * Stand-in for OkHttp's MediaType under the name the code uses; wraps the real okhttp3.MediaType.
 * d is the pattern of a type/subtype.
 */
public final class s_2 {
    public static final Pattern d = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    public final MediaType type;

    public s_2(MediaType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
