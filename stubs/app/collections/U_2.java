// Stand-in for OkHttp's MediaType.get under the name the code uses (app.collections.U_2.a): the
// media type of the text, as the code's MediaType (C6.s_2) over the real okhttp3.MediaType; text
// that is not a media type throws IllegalArgumentException.
package app.collections;

import okhttp3.MediaType;

public final class U_2 {
    private U_2() {
    }

    public static C6.s_2 a(String text) {
        return new C6.s_2(MediaType.get(text));
    }
}
