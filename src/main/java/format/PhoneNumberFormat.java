/*
 * Formats a whole number as a phone number by splitting its digits from the right into area code,
 * prefix and last four digits, and parses digits back as an integer, through one shared instance
 * and DecimalFormat.
 */
package format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.Locale;

import s7.q_2;

public final class PhoneNumberFormat extends Format {
    public static final DecimalFormat decimalFormat;
    public static final PhoneNumberFormat instance = new PhoneNumberFormat();

    @Override
    public final StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
        final Number number = (Number) obj;
        String str = decimalFormat.format(number);
        final StringBuilder phoneNumBuf = new StringBuilder();
        final int len = str.length();
        // Up to four digits pass through unchanged; longer strings are cut from the right, e.g.
        // 5551234567 gives areaCode 555, prefix 123, remainder 4567 and the text (555) 123-4567.
        if (len > 4) {
            String remainder = str.substring(len - 4 /*beginIndex*/, len /*endIndex*/);
            String prefix = str.substring(Math.max(0, len - 7) /*beginIndex*/, len - 4 /*endIndex*/);
            // Digits before the last ten are not kept: 15551234567 yields the same text as
            // 5551234567.
            String areaCode = str.substring(Math.max(0, len - 10) /*beginIndex*/, Math.max(0, len - 7) /*endIndex*/);
            if (q_2.b(areaCode)) {
                phoneNumBuf.append('(').append(areaCode).append(") ");
            }
            if (q_2.b(prefix)) {
                phoneNumBuf.append(prefix).append('-');
            }
            str = phoneNumBuf.append(remainder).toString();
        }
        toAppendTo.append(str);
        return toAppendTo;
    }

    @Override
    public final Object parseObject(String source, ParsePosition pos) {
        return decimalFormat.parseObject(source, pos);
    }

    static {
        // Locale.ROOT keeps the digits ASCII and the pattern has no grouping, so the substring
        // offsets above count digits only.
        decimalFormat = new DecimalFormat("##########", /*decimalFormatSymbols*/
                DecimalFormatSymbols.getInstance(Locale.ROOT));
        decimalFormat.setParseIntegerOnly(true);
    }
}
