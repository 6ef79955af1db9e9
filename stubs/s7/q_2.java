package s7;

/**
 * Stands for a string helper of the shrunk code (Kotlin's text helpers): b tells whether a string
 * has any non-blank character, which is when the phone format prints a number part.
 */
public final class q_2 {
    private q_2() {
    }

    public static boolean b(String s) {
        return !s.trim().isEmpty();
    }
}
