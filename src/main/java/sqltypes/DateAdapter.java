/*
 * Converts java.sql.Date to and from JSON strings in the default-locale pattern "MMM d, yyyy",
 * mapping JSON null to null in both directions. A static factory creates an adapter only for that
 * exact class. Each adapter owns one SimpleDateFormat and touches it only inside synchronized
 * blocks, because that class is not thread-safe.
 */
package sqltypes;

import json.EventStore;
import json.MappingException;
import json.TypeAdapter;
import json.TypeAdapterFactory;
import json.reflect.TypeToken;
import json.stream.JsonReader;
import json.stream.JsonWriter;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Type adapter for {@link Date} values.
 */
public final class DateAdapter extends TypeAdapter {
  public static final TypeAdapterFactory factory = new TypeAdapterFactory() {
    @Override
    public final TypeAdapter create(EventStore gson, TypeToken type) {
      Class<?> rawType = type.rawType;
      // An exact class comparison, so subclasses of java.sql.Date get null from this factory.
      if (rawType == Date.class) {
        return new DateAdapter();
      }
      return null;
    }
  };

  public final SimpleDateFormat format =
      new SimpleDateFormat("MMM d, yyyy");

  private DateAdapter() {
  }

  @Override public final Object read(JsonReader in) {
    // Token 9 marks a JSON null
    if (in.peek() == 9) {
      in.nextNull();
      return null;
    }

    String s = in.nextString();
    synchronized (this) {
      TimeZone originalTimeZone = format.getTimeZone(); // Restored after parsing
      try {
        // Only the millisecond value carries over, and because the pattern has no time fields the
        // time of day is midnight in the format's zone.
        java.util.Date date = format.parse(s);
        return new Date(date.getTime());
      } catch (ParseException e) {
        throw new MappingException(1,
            "Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(), e);
      }
      finally {
        // parse can change the format's time zone, so the zone is restored even when parsing
        // fails.
        format.setTimeZone(originalTimeZone);
      }
    }
  }

  @Override public final void write(JsonWriter out, Object o) {
    Date value = (Date) o;
    if (value == null) {
      out.nullValue();
      return;
    }

    String s;
    synchronized (this) {
      s = format.format(value);
    }
    out.value(s);
  }
}
