/*
 * Chooses among three locale-aware patterns by the magnitude of a number: scientific notation for
 * extremes, no decimals for whole or ten-digit values, and up to ten decimals otherwise, all
 * rounding half up. Parsing is not supported.
 */
package format;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.Locale;

public final class SmartNumberFormat extends Format {
    public static final MathContext PRECISION;
    public final DecimalFormat scientificFormat;
    public final DecimalFormat integerFormat;
    public final DecimalFormat decimalFormat;

    public SmartNumberFormat(final Locale locale) {
        final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);

        scientificFormat = new DecimalFormat("0.#####E0", symbols);
        scientificFormat.setRoundingMode(RoundingMode.HALF_UP);

        integerFormat = new DecimalFormat("#", symbols);
        integerFormat.setRoundingMode(RoundingMode.HALF_UP);

        decimalFormat = new DecimalFormat("#.##########", symbols);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
    }

    @Override
    public final StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
        // Non-numbers, infinities and NaN all go to integerFormat unchanged, which renders
        // infinities and NaN with the locale's symbols.
        if (!(obj instanceof Number)) return integerFormat.format(obj, toAppendTo, pos);
        else {
            final double doubleValue = ((Number) obj).doubleValue();
            if (Double.isInfinite(doubleValue) || Double.isNaN(doubleValue)) return integerFormat.format(obj, toAppendTo, pos);
            else {
                final double abs = Math.abs(doubleValue);
                // Very large or very small non-zero magnitudes use scientific notation
                if (abs >= 100000000000.0 || (abs > 0 && abs <= 0.0000000001)) return scientificFormat.format(obj, toAppendTo, pos);
                else if (Math.floor(doubleValue) == doubleValue || abs >= 10000000000.0) return integerFormat.format(obj, toAppendTo, pos);
                else {
                    // Rounding to ten significant digits first hides binary noise: 0.1 + 0.2 is
                    // 0.30000000000000004, becomes 0.3000000000 and prints as 0.3.
                    final double roundedDoubleValue = BigDecimal.valueOf(doubleValue).round(PRECISION).doubleValue();
                    return decimalFormat.format(roundedDoubleValue, toAppendTo, pos);
                }
            }
        }
    }

    @Override
    public final Object parseObject(String source, ParsePosition pos) {
        throw new UnsupportedOperationException();
    }

    static {
        // Ten significant digits, rounding half up, shared by every instance.
        PRECISION = new MathContext(10, RoundingMode.HALF_UP);
    }
}
