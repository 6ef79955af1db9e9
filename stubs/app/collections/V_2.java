// Stand-in for OkHttp's quoted-string writer of multipart form data (app.collections.V_2.a): appends
// the value in double quotes, with line feed, carriage return and double quote written as %0A,
// %0D and %22, as a Content-Disposition name or filename is written.
package app.collections;

public final class V_2 {
    private V_2() {
    }

    public static void a(StringBuilder sb, String value) {
        sb.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\n') {
                sb.append("%0A");
            } else if (c == '\r') {
                sb.append("%0D");
            } else if (c == '"') {
                sb.append("%22");
            } else {
                sb.append(c);
            }
        }
        sb.append('"');
    }
}
