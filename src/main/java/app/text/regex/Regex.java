package app.text.regex;

import app.binding.MultiTypeHelper;

import o6.d_2;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Regex implements Serializable {
    public final Pattern pattern;

    /**
     * Costruisce un'istanza {@code Regex} dal {@code pattern} dato, senza
     * distinzione tra maiuscole e minuscole (anche Unicode). Il secondo
     * argomento non viene usato.
     *
     * @param pattern espressione regolare
     * @param option non usato
     * @throws java.util.regex.PatternSyntaxException se la sintassi dell'espressione regolare specificata non è valida
     */
    public Regex(String pattern, int option) {
        d_2.e(pattern, "pattern");
        // option is ignored. Matching is always case-insensitive, with Unicode case folding.
        Pattern nativePattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        d_2.d(nativePattern, "compile(...)");
        this.pattern = nativePattern;
    }

    /**
     * Costruisce un'istanza {@code Regex} dal {@code pattern} dato.
     *
     * @param pattern espressione regolare
     * @throws java.util.regex.PatternSyntaxException se la sintassi dell'espressione regolare specificata non è valida
     */
    public Regex(String pattern) {
        d_2.e(pattern, "pattern");
        Pattern nativePattern = Pattern.compile(pattern);
        d_2.d(nativePattern, "compile(...)");
        this.pattern = nativePattern;
    }

    /**
     * Cerca la prima corrispondenza nell'input a partire dall'inizio.
     *
     * @param input la stringa da controllare con l'espressione regolare
     * @return il risultato, o {@code null} se non c'è corrispondenza
     */
    public static MultiTypeHelper find(Regex regex, String input) {
    d_2.e(input, "input");
    Matcher nativeMatcher = regex.pattern.matcher(input);
    d_2.d(nativeMatcher, "matcher(...)");
    // Searches from index 0 even if the matcher was used before.
    if (!nativeMatcher.find(0)) {
        return null;
    }
    // The result holds the live matcher, so its groups reflect this match.
    return new MultiTypeHelper(nativeMatcher, input);
    }

    /**
     * Tenta di abbinare l'intera sequenza di caratteri a questa espressione regolare.
     *
     * @param input la stringa da controllare con l'espressione regolare
     * @return il risultato, o {@code null} se l'input non corrisponde per intero
     */
    public final MultiTypeHelper matchEntire(String input) {
        d_2.e(input, "input");

        Matcher nativeMatcher = pattern.matcher(input);
        d_2.d(nativeMatcher, "matcher(...)");
        // The whole input must match. A match on just part of it returns null.
        if (!nativeMatcher.matches()) {
            return null;
        }
        return new MultiTypeHelper(nativeMatcher, input);
    }

    /**
     * Indica se l'intera sequenza di caratteri di input corrisponde a questa espressione regolare.
     *
     * @param input la char sequence da controllare con l'espressione regolare
     * @return {@code true} se l'intero input è corrispondenza
     */
    public final boolean matches(CharSequence input) {
        d_2.e(input, "input");
        // Uses a new matcher on every call, so calls do not share state.
        return pattern.matcher(input).matches();
    }

    /**
     * Restituisce la stringa del pattern compilato.
     */
    @Override
    public String toString() {
        String pattern = this.pattern.toString();
        d_2.d(pattern, "toString(...)");
        return pattern;
    }
}
