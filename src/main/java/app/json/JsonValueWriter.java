/*
 * Writes Java values as JSON through Android's JsonWriter. It serves both as the context for
 * object encoders, which add named fields, and for value encoders, which write a bare value.
 * encodeValue picks a path by type, and encodeField writes a field name before it, applying the
 * skipNulls rule. The two methods call each other recursively for arrays, collections, map values
 * and encoder fields. Each write first passes checkOpen.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import app.schema.EncodingException;
import app.schema.FieldDescriptor;
import app.schema.ObjectEncoder;
import app.schema.ObjectEncoderContext;
import app.schema.ValueEncoder;
import app.schema.ValueEncoderContext;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
  public final boolean open;
  public final JsonWriter writer;
  public final Map objectEncoders;
  public final Map valueEncoders;
  /**
   * This encoder is used for objects that match no other path; its output is wrapped in braces.
   */
  public final ObjectEncoder fallbackEncoder;
  /**
   * When set, fields whose value is null are left out instead of being written as null.
   */
  public final boolean skipNulls;

  public JsonValueWriter(
      Writer sink, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder, boolean skipNulls) {
    this.open = true;
    this.writer = new JsonWriter(sink);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.skipNulls = skipNulls;
  }

  @Override
  public final ObjectEncoderContext addField(FieldDescriptor field, Object obj) throws IOException {
    encodeField(obj, field.name);
    return this;
  }

  @Override
  public final ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException {
    String name = field.name;
    checkOpen();
    JsonWriter jsonWriter = this.writer;
    jsonWriter.name(name);
    checkOpen();
    this.writer.value(value);
    return this;
  }

  @Override
  public final ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException {
    String name = field.name;
    checkOpen();
    JsonWriter jsonWriter = this.writer;
    jsonWriter.name(name);
    checkOpen();
    this.writer.value(value);
    return this;
  }

  @Override
  public final ValueEncoderContext addString(String value) throws IOException {
    checkOpen();
    this.writer.value(value);
    return this;
  }

  @Override
  public final ValueEncoderContext addBoolean(boolean value) throws IOException {
    checkOpen();
    this.writer.value(value);
    return this;
  }

  // Writes a value: arrays, collections and maps recursively, then registered encoders, enums, and the fallback encoder.
  public final JsonValueWriter encodeValue(Object obj) throws IOException {
    JsonWriter jsonWriter = this.writer;
    if (obj == null) {
      jsonWriter.nullValue();
    } else {
      // Numbers are written directly, before any of the other type checks.
      if (obj instanceof Number) {
        jsonWriter.value((Number) obj);
      } else if (obj.getClass().isArray()) {
        if (obj instanceof byte[]) {
          byte[] bytes = (byte[]) obj;
          checkOpen();
          // Byte arrays become one Base64 string rather than an array of numbers; flag 2 is
          // Base64.NO_WRAP, so there are no line breaks. For example, {1, 2, 3} is written as
          // "AQID".
          jsonWriter.value(Base64.encodeToString(bytes, 2));
        } else {
          jsonWriter.beginArray();
          Object element;
          int length;
          int i;
          // Each primitive array type needs its own loop, since it cannot be cast to Object[]. The
          // Number[] and Object[] branches recurse instead, so null and nested elements go through
          // encodeValue.
          if (!(obj instanceof int[])) {
            if (obj instanceof long[]) {
              long[] longs = (long[]) obj;
              int longCount = longs.length;
              i = 0;
              while (i < longCount) {
                long longValue = longs[i];
                checkOpen();
                jsonWriter.value(longValue);
                i++;
              }
            } else {
              if (obj instanceof double[]) {
                double[] doubles = (double[]) obj;
                length = doubles.length;
                i = 0;
                while (i < length) {
                  double doubleValue = doubles[i];
                  jsonWriter.value(doubleValue);
                  i++;
                }
              } else if (obj instanceof boolean[]) {
                boolean[] booleans = (boolean[]) obj;
                length = booleans.length;
                i = 0;
                while (i < length) {
                  boolean booleanValue = booleans[i];
                  jsonWriter.value(booleanValue);
                  i++;
                }
              } else if (obj instanceof Number[]) {
                Number[] numbers = (Number[]) obj;
                length = numbers.length;
                i = 0;
                while (i < length) {
                  element = numbers[i];
                  encodeValue(element);
                  i++;
                }
              } else {
                Object[] objects = (Object[]) obj;
                length = objects.length;
                i = 0;
                while (i < length) {
                  element = objects[i];
                  encodeValue(element);
                  i++;
                }
              }
            }
          } else {
            int[] ints = (int[]) obj;
            int intCount = ints.length;
            i = 0;
            while (i < intCount) {
              int intValue = ints[i];
              jsonWriter.value(intValue);
              i++;
            }
          }
          jsonWriter.endArray();
        }
      } else if (obj instanceof Collection) {
        Collection collection = (Collection) obj;
        jsonWriter.beginArray();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
          Object next = it.next();
          // Elements are written in the collection's iteration order, and null elements are
          // written as null.
          encodeValue(next);
        }
        jsonWriter.endArray();
      } else if (obj instanceof Map) {
        Map map = (Map) obj;
        jsonWriter.beginObject();
        Iterator it2 = map.entrySet().iterator();
        while (it2.hasNext()) {
          Map.Entry entry = (Map.Entry) it2.next();
          Object key = entry.getKey();
          try {
            // A non-String key fails this cast; the ClassCastException is wrapped in an
            // EncodingException that names the key and its class.
            String str = (String) key;
            // Map values go through encodeField, so with skipNulls set, an entry whose value is
            // null is dropped completely.
            encodeField(entry.getValue(), str);
          } catch (ClassCastException e) {
            throw new EncodingException(String.format(
                "Only String keys are currently supported in maps, got %s of type %s instead.",
                new Object[]{key, key.getClass()}), e);
          }
        }
        jsonWriter.endObject();
      } else {
        // Both tables are looked up by the object's exact class, so an encoder registered for a
        // supertype does not match a subclass.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
          jsonWriter.beginObject();
          // The object encoder fills the braces opened here by calling addField, addInt or
          // addLong.
          objectEncoder.encode(obj, this);
          jsonWriter.endObject();
        } else {
          ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
          if (valueEncoder != null) {
            valueEncoder.encode(obj, this);
          } else if (obj instanceof Enum) {
            // An enum with no registered encoder is written as its constant name, as a string.
            String name = ((Enum) obj).name();
            checkOpen();
            jsonWriter.value(name);
          } else {
            jsonWriter.beginObject();
            this.fallbackEncoder.encode(obj, this);
            jsonWriter.endObject();
          }
        }
      }
    }
    return this;
  }

  // When skipNulls is set, null values omit the field entirely instead of writing null.
  public final JsonValueWriter encodeField(Object obj, String name) throws IOException {
    if (this.skipNulls) {
      if (obj == null) {
        return this;
      }
      checkOpen();
      this.writer.name(name);
      encodeValue(obj);
      return this;
    }
    checkOpen();
    this.writer.name(name);
    if (obj == null) {
      this.writer.nullValue();
    } else {
      encodeValue(obj);
    }
    return this;
  }

  /**
   * Called before writes; it throws IllegalStateException whenever open is false.
   */
  public final void checkOpen() {
    if (!this.open) {
      throw new IllegalStateException(
          "Parent context used since this context was created. Cannot use this context anymore.");
    }
  }
}
