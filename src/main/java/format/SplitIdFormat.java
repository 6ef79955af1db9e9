/*
 * Formats a number as a nine-digit identifier split 3-2-4 and parses the digits back as an
 * integer, through one shared instance and DecimalFormat.
 */
package format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.Locale;

public final class SplitIdFormat extends Format {
    public static final SplitIdFormat instance = new SplitIdFormat();
    public static final DecimalFormat decimalFormat;

    @Override
    public final StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
        final String numText = decimalFormat.format((Number) obj);
        // The pattern pads to nine digits, so 12345 becomes 000012345 and then 000-01-2345; digits
        // past the ninth are not written.
        toAppendTo.append(numText.substring(0, 3) + "-" + numText.substring(3, 5) + "-" + numText.substring(5, 9));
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
