/*
 * Holds the text of one captured regex group together with its range. Two groups are equal only
 * when both value and range pass d_2.a, and hashCode mixes the two hashes with the usual factor
 * 31.
 */
package app.text.regex;

import o6.d_2;

public final class MatchGroup {

    public final String value;
    public final s6.c_2 range;


    public MatchGroup(String value, s6.c_2 range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MatchGroup)) return false;

        MatchGroup that = (MatchGroup) other;

        if (!d_2.a(value, that.value)) return false;

        if (!d_2.a(range, that.range)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = value.hashCode();
        result = 31 * result + range.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ")";
    }
}
