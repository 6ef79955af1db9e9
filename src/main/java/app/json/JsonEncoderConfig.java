/*
 * Holds the encoder tables and the null handling option for JSON output. builtinEncoders starts
 * with value encoders for String, Boolean and Date. registerEncoder puts a type into
 * customEncoders and removes it from builtinEncoders, and the constructor does the reverse, so
 * these methods keep each type in at most one table. The method returns this, so calls can be
 * chained.
 */
package app.json;

import app.config.Configurator;
import app.schema.ObjectEncoder;

import java.util.Date;
import java.util.HashMap;

public final class JsonEncoderConfig implements Configurator {
  public static final MapEntryEncoder throwingEncoder =
      new MapEntryEncoder(0);
  public static final SimpleEncoder stringEncoder =
      new SimpleEncoder(0);
  public static final SimpleEncoder booleanEncoder =
      new SimpleEncoder(1);
  public static final IntEncoding dateEncoder = new IntEncoding();

  public final HashMap customEncoders;
  public final HashMap builtinEncoders;
  /**
   * This is the kind 0 MapEntryEncoder, which throws EncodingException for any object. A type with
   * no registered encoder therefore fails instead of being written.
   */
  public final MapEntryEncoder fallbackEncoder;
  public boolean ignoreNullValues;

  public JsonEncoderConfig() {
    HashMap customEncoders = new HashMap();
    HashMap builtinEncoders = new HashMap();
    builtinEncoders.put(String.class, stringEncoder);
    // These removals keep the one-table rule; at this point the map is still empty, so they change
    // nothing.
    customEncoders.remove(String.class);
    builtinEncoders.put(Boolean.class, booleanEncoder);
    customEncoders.remove(Boolean.class);
    builtinEncoders.put(Date.class, dateEncoder);
    customEncoders.remove(Date.class);
    this.customEncoders = customEncoders;
    this.builtinEncoders = builtinEncoders;
    this.fallbackEncoder = throwingEncoder;
    this.ignoreNullValues = false;
  }

  @Override
  public final Configurator registerEncoder(Class type, ObjectEncoder objectEncoder) {
    this.customEncoders.put(type, objectEncoder);
    this.builtinEncoders.remove(type);
    return this;
  }
}
