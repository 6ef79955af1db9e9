/*
 * Writes objects in the protobuf wire format to a stream, taking each field tag from the Protobuf
 * property of a FieldDescriptor. Strings, byte arrays, doubles, floats and integral numbers are
 * written directly. Collections repeat the field, and maps write one length-delimited entry per
 * pair. Other types go to a registered ObjectEncoder, a ValueEncoder or the fallback encoder.
 * Nested messages are encoded twice, first into a counting stream to learn their length and then
 * into the real stream.
 */
package app.protobuf;

import app.Logger2;
import app.collections.CountingOutputStream;
import app.collections.ValueEncoderContextProxy;
import app.json.MapEntryEncoder;
import app.schema.EncodingException;
import app.schema.FieldDescriptor;
import app.schema.ObjectEncoder;
import app.schema.ObjectEncoderContext;
import app.schema.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufDataEncoder implements ObjectEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Map entries use key as field 1 and value as field 2, the layout protobuf map entries
     * require.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR =
            new FieldDescriptor("key", Logger2.toPropertiesMap(Logger2.hashMapOf(Protobuf.class, new ProtobufAnnotation(1))));
    public static final FieldDescriptor VALUE_DESCRIPTOR =
            new FieldDescriptor("value", Logger2.toPropertiesMap(Logger2.hashMapOf(Protobuf.class, new ProtobufAnnotation(2))));
    /**
     * Every map entry is written through this encoder as a length-delimited field under the map
     * field's tag.
     */
    public static final MapEntryEncoder NUMBER_ENCODER =
            new MapEntryEncoder(1);

    /**
     * This field is not final because encodeWithLength swaps in a counting stream for the
     * measuring pass and then restores the real stream.
     */
    public OutputStream out;
    public final HashMap<Class<?>, ObjectEncoder> objectEncoders;
    public final HashMap<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * One context is shared by all value encodings; encodeObject resets encoded and sets field and
     * skipDefault on it before each use.
     */
    public final ValueEncoderContextProxy valueEncoderContext = new ValueEncoderContextProxy(this, 2);

    public ProtobufDataEncoder(
            ByteArrayOutputStream out,
            HashMap<Class<?>, ObjectEncoder> objectEncoders,
            HashMap<Class<?>, ValueEncoder<?>> valueEncoders,
            ObjectEncoder fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Throws EncodingException when the descriptor has no Protobuf property, so every written
     * field must carry one.
     */
    public static int getTag(FieldDescriptor field) {
        Protobuf annotation = (Protobuf)
                field.getProperty(Protobuf.class);
        if (annotation != null) {
            return ((ProtobufAnnotation) annotation).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object obj) throws IOException {
        encodeObject(field, obj, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        encodeInt(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        // Zero means "default" and its omitted from the proto.
        if (value == 0) {
            return this;
        }
        Protobuf annotation = (Protobuf)
                field.getProperty(Protobuf.class);
        if (annotation != null) {
            // The key is the tag shifted left three bits with wire type 0 (varint), so tag 3 gives
            // key byte 0x18, followed by the value as a 64-bit varint.
            writeVarint32(((ProtobufAnnotation) annotation).tag << 3);
            writeVarint64(value);
            return this;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    // skipDefault == true drops a default (zero or empty) value.
    public final void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        // The default value is skipped when skipDefault is set.
        if (skipDefault && value == 0 ) {
            return;
        }

        Protobuf annotation = (Protobuf)
                field.getProperty(Protobuf.class);
        if (annotation != null) {
            writeVarint32(((ProtobufAnnotation) annotation).tag << 3);
            // The unsigned shift in writeVarint32 writes a negative int as five bytes, so -1
            // becomes four 0xFF bytes then 0x0F.
            writeVarint32(value);
            return;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    // skipDefault == true drops a default (zero or empty) value; collection elements
    // and map entries are always written.
    @SuppressWarnings("unchecked")
    public final void encodeObject(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // A null value writes nothing, not even the key, whatever skipDefault is.
        if (value == null) {
            // Write nothing.
        } else if (value instanceof CharSequence) {
            CharSequence str = (CharSequence) value;
            if (skipDefault && str.length() == 0) {
                return;
            }
            int tag = getTag(field);
            // Wire type 2 marks a length-delimited field, and the UTF-8 byte length follows rather
            // than the character count, so "é" writes length 2.
            writeVarint32((tag << 3) | 2);
            byte[] bytes = str.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            out.write(bytes);
        } else if (value instanceof Collection) {
            // Each element is written as its own field under the same tag with skipDefault off, so
            // empty strings and zeros inside a collection are kept, in iteration order.
            for (Object elem : (Collection) value) {
                encodeObject(field, elem, false);
            }
        } else if (value instanceof Map) {
            Map<Object, Object> map = (Map<Object, Object>) value;
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                encodeWithLength(NUMBER_ENCODER, field, entry, false);
            }
        } else if (value instanceof Double) {
            double num = (Double) value;
            // The comparison num == 0 is also true for -0.0, so a negative zero is skipped as a
            // default too.
            if (skipDefault && num == 0) {
                return;
            }
            int tag = getTag(field);
            // Wire type 1 is fixed 64-bit: the double's eight bytes are written little-endian.
            writeVarint32((tag << 3) | 1);

            out.write(
                    ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(num).array());
        } else if (value instanceof Float) {
            float num = (Float) value;
            if (skipDefault && num == 0) {
                return;
            }
            int tag = getTag(field);
            // Wire type 5 is fixed 32-bit: the float's four bytes are written little-endian.
            writeVarint32((tag << 3) | 5);

            out.write(
                    ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(num).array());
        } else if (value instanceof Number) {
            // Any other Number, such as Integer, Long, Short or Byte, is widened to long and
            // written as a varint.
            long num = ((Number) value).longValue();
            if (skipDefault && num == 0) {
                return;
            }
            Protobuf annotation = (Protobuf)
                    field.getProperty(Protobuf.class);
            if (annotation != null) {
                writeVarint32(((ProtobufAnnotation) annotation).tag << 3);
                writeVarint64(num);
            } else {
                throw new EncodingException("Field has no @Protobuf config");
            }
        } else if (value instanceof Boolean) {
            // A Boolean becomes 1 or 0, so false is dropped whenever skipDefault is set.
            encodeInt(field, (Boolean) value ? 1 : 0, skipDefault);
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0) {
                return;
            }
            int tag = getTag(field);
            writeVarint32((tag << 3) | 2);
            writeVarint32(bytes.length);
            out.write(bytes);
        } else {
            // The lookup uses the exact runtime class, so a subclass of a registered type does not
            // match and falls through to the later checks.
            ObjectEncoder objectEncoder = objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                encodeWithLength(objectEncoder, field, value, skipDefault);
                return;
            }
            ValueEncoder valueEncoder = valueEncoders.get(value.getClass());
            if (valueEncoder != null) {
                valueEncoderContext.encoded = false;
                valueEncoderContext.field = field;
                valueEncoderContext.skipDefault = skipDefault;
                valueEncoder.encode(value, valueEncoderContext);
                return;
            }
            // A ProtoEnum writes its declared number and a plain enum writes its ordinal. Both
            // skip zero regardless of skipDefault, so the first constant of a plain enum is not
            // written here.
            if (value instanceof ProtoEnum) {
                encodeInt(field, ((ProtoEnum) value).getNumber(), true);
            } else if (value instanceof Enum) {
                encodeInt(field, ((Enum) value).ordinal(), true);
            } else {
                // Any value with no matching encoder goes to the fallback encoder as a nested
                // message.
                encodeWithLength(fallbackEncoder, field, value, skipDefault);
            }
        }
    }

    // The object is encoded once into a counting stream to learn its length,
    // then written for real after its tag and length.
    public final void encodeWithLength(
            ObjectEncoder objectEncoder, FieldDescriptor field, Object value, boolean skipDefault)
            throws IOException {
        long length;
        try (CountingOutputStream countingStream = new CountingOutputStream(2)) {
            // The counting stream's out field is zeroed first and afterwards read as the number of
            // bytes written.
            countingStream.out = 0L;
            OutputStream actualOut = out;
            out = countingStream;
            // The finally block restores the real stream even if the encoder throws, so later
            // writes never go to the counter.
            try {
                objectEncoder.encode(value, this);
            } finally {
                out = actualOut;
            }
            length = countingStream.out;
        }

        // An empty nested message, such as one whose fields all hold defaults, is skipped only
        // when skipDefault is set; collection elements and map entries still write their key and a
        // length of 0.
        if (skipDefault && length == 0) {
            return;
        }
        int tag = getTag(field);
        writeVarint32(((tag << 3) | 2));
        writeVarint64(length);
        // The second pass must write exactly the bytes counted in the first, so the object encoder
        // has to produce the same output both times.
        objectEncoder.encode(value, this);
    }

    /**
     * Emits seven bits per byte, lowest group first, with the high bit set while more bytes
     * follow, so 300 gives 0xAC 0x02.
     */
    public final void writeVarint32(int value) throws IOException {
        while (true) {
            if ((value & ~0x7F) == 0) {
                out.write(value & 0x7f);
                return;
            } else {
                out.write((value & 0x7F) | 0x80);
                value >>>= 7;
            }
        }
    }

    /**
     * Uses the same scheme for 64 bits; a negative long always takes ten bytes because the
     * unsigned shift carries the sign bits down.
     */
    public final void writeVarint64(long value) throws IOException {
        while (true) {
            if ((value & ~0x7FL) == 0) {
                out.write(((int) value) & 0x7f);
                return;
            } else {
                out.write(((int) value & 0x7F) | 0x80);
                value >>>= 7;
            }
        }
    }
}
