/*
 * Converts java.sql.Time to and from JSON strings in the 12-hour pattern "hh:mm:ss a" with a
 * default-locale AM/PM marker, for example "03:15:00 PM". JSON null reads as null, and a null
 * value writes JSON null. The static factory serves only the exact java.sql.Time class, and each
 * adapter guards its single formatter with synchronized.
 */
package sqltypes;

import json.EventStore;
import json.MappingException;
import json.TypeAdapter;
import json.TypeAdapterFactory;
import json.reflect.TypeToken;
import json.stream.JsonReader;
import json.stream.JsonWriter;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Type adapter for {@link Time} values.
 */
public final class TimeAdapter extends TypeAdapter {
  public static final TypeAdapterFactory factory = new TypeAdapterFactory() {
    @Override
    public final TypeAdapter create(EventStore gson, TypeToken type) {
      Class<?> rawType = type.rawType;
      if (rawType == Time.class) {
        return new TimeAdapter();
      }
      return null;
    }
  };

  public final SimpleDateFormat format =
      new SimpleDateFormat("hh:mm:ss a");

  private TimeAdapter() {
  }

  @Override public final Object read(JsonReader reader) {
    // Token 9 marks a JSON null
    if (reader.peek() == 9) {
      reader.nextNull();
      return null;
    }

    String s = reader.nextString();
    synchronized (this) {
      TimeZone originalTimeZone = format.getTimeZone(); // Restored after parsing
      try {
        Date date = format.parse(s);
        // The date fields keep the formatter's defaults, so only the time of day carries meaning
        // in the resulting Time.
        return new Time(date.getTime());
      } catch (ParseException e) {
        throw new MappingException(1,
            "Failed parsing '" + s + "' as SQL Time; at path " + reader.getPath(), e);
      } finally {
        // parse can change the formatter's time zone, so it is reset even when parsing throws.
        format.setTimeZone(originalTimeZone);
      }
    }
  }

  @Override public final void write(JsonWriter writer, Object o) {
    Time value = (Time) o;
    if (value == null) {
      writer.nullValue();
      return;
    }

    String s;
    synchronized (this) {
      s = format.format(value);
    }
    writer.value(s);
  }
}
