/*
 * Supplies a TimestampAdapter only for the exact java.sql.Timestamp class, building it around
 * whatever adapter the store returns for java.util.Date; any other type gets null.
 */
package sqltypes;

import json.EventStore;
import json.TypeAdapter;
import json.TypeAdapterFactory;
import json.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampFactory implements TypeAdapterFactory {
  @Override
  public final TypeAdapter create(EventStore gson, TypeToken type) {
    Class<?> rawType = type.rawType;
    if (rawType == Timestamp.class) {
      TypeAdapter dateTypeAdapter = gson.getAdapter(new TypeToken<>(Date.class));
      return new TimestampAdapter(dateTypeAdapter);
    }
    return null;
  }
}
