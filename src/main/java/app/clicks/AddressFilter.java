/*
 * Predicate whose test depends on kind: kinds 0 through 3 accept an Address with a non-null
 * thoroughfare, kind 4 accepts any non-null String, and other kinds cast to m_2 and consult p_2.c.
 */
package app.clicks;

import V6.m_2;

import X6.p_2;

import android.location.Address;

import java.util.Objects;
import java.util.function.Predicate;

public final class AddressFilter implements Predicate<Object> {
    public final int kind;

    public AddressFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object object) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException when the object is not an Address; the same
                // holds for kinds 1 to 3.
                return ((Address) object).getThoroughfare() != null;
            case 1:
                return ((Address) object).getThoroughfare() != null;
            case 2:
                return ((Address) object).getThoroughfare() != null;
            case 3:
                return ((Address) object).getThoroughfare() != null;
            case 4:
                return Objects.nonNull(((String) object));
            default:
                m_2 item = (m_2) object;
                item.getClass();
                String[] tokens = p_2.c;
                // The result is false only when p_2.c is empty; a non-empty array never leads to a
                // normal return.
                if (tokens.length > 0) {
                    String canonicalizedResourceHeader = tokens[0];
                    throw null;
                }
                return false;
        }
    }
}
