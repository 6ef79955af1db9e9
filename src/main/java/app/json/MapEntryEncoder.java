/*
 * A single ObjectEncoder whose behaviour is chosen by kind. Kind 1 writes a Map.Entry as two
 * fields, using the key and value descriptors from ProtobufDataEncoder. Every other kind throws
 * EncodingException naming the object's class; JsonEncoderConfig uses kind 0 as its fallback.
 */
package app.json;

import app.protobuf.ProtobufDataEncoder;
import app.schema.EncodingException;
import app.schema.ObjectEncoder;
import app.schema.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
  public final int kind;

  public MapEntryEncoder(int kind) {
    this.kind = kind;
  }

  @Override
  public final void encode(Object obj, Object ctx) throws IOException {
    switch (this.kind) {
      case 1:
        // Writes a map entry as a key field and a value field.
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;
        // Both fields go through addField, so a null key or null value follows the context's own
        // null rule.
        encoderContext.addField(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
        encoderContext.addField(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
        break;
      default:
        throw new EncodingException(
            "Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
  }
}
