package app.text.regex;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stands for Kotlin's kotlin.text.Charsets under the name the code uses (UTF-8 only).
 */
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
