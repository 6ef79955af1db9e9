/*
 * Wraps a java.util.Date adapter so Timestamps share its JSON form. Reading converts the
 * delegate's Date into a Timestamp through its millisecond value, and writing passes the Timestamp
 * straight to the delegate.
 */
package sqltypes;

import json.TypeAdapter;
import json.stream.JsonReader;
import json.stream.JsonWriter;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Type adapter for {@link Timestamp} values.
 */
public final class TimestampAdapter extends TypeAdapter {
  public static final TimestampFactory factory = new TimestampFactory();
  public final TypeAdapter delegate;

  public TimestampAdapter(TypeAdapter delegate) {
    this.delegate = delegate;
  }

  @Override public final Object read(JsonReader reader) {
    Date date = (Date) delegate.read(reader);
    // A null from the delegate passes through unchanged.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override public final void write(JsonWriter writer, Object o) {
    Timestamp value = (Timestamp) o;
    delegate.write(writer, value);
  }
}
