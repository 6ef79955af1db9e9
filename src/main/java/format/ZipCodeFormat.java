/*
 * Formats a number as nine digits split 5-4 and parses the digits back as an integer, through one
 * shared instance and DecimalFormat.
 */
package format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.Locale;

public final class ZipCodeFormat extends Format {
    public static final ZipCodeFormat instance = new ZipCodeFormat();
    public static final DecimalFormat decimalFormat;

    @Override
    public final StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
        final String numText = decimalFormat.format((Number) obj);
        // Zero padding keeps short values aligned: 501 becomes 000000501 and then 00000-0501,
        // while 123456789 gives 12345-6789.
        toAppendTo.append(numText.substring(0, 5) + "-" + numText.substring(5, 9));
        return toAppendTo;
    }

    @Override
    public final Object parseObject(String source, ParsePosition pos) {
        return decimalFormat.parseObject(source, pos);
    }

    static {
        decimalFormat = new DecimalFormat("000000000", /*decimalFormatSymbols*/
                DecimalFormatSymbols.getInstance(Locale.ROOT));
        decimalFormat.setParseIntegerOnly(true);
    }
}
