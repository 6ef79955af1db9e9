// R8 outline (not a library), reached only by the hub app.shim.WrappedDelegate: logs builder + value +
// suffix at debug level under the tag (e.g. "Ticket " + id + " pulito!").
package A;

public class e {
    public static void p(StringBuilder builder, String value, String suffix, String tag) {
        builder.append(value);
        builder.append(suffix);
        android.util.Log.d(tag, builder.toString());
    }
}
