package app.json;

import app.schema.ValueEncoder;
import app.schema.ValueEncoderContext;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stands for the JSON encoder builder's built-in Date encoder (JsonEncoderConfig.dateEncoder):
 * writes a Date as an ISO-8601 UTC timestamp string.
 */
public final class IntEncoding implements ValueEncoder {
    @Override
    public void encode(Object value, Object context) throws IOException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        ((ValueEncoderContext) context).addString(format.format((Date) value));
    }
}
