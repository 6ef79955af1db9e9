/*
 * Serializes an ImageMetadata into an ObjectEncoderContext field by field, through one shared
 * stateless INSTANCE. The class initializer builds seven FieldDescriptors, each named after a
 * metadata field and carrying a property map keyed by Protobuf.class with a ProtobufImpl tag.
 * encode then pairs each descriptor with the matching value. Both arguments are cast unchecked, so
 * an argument of the wrong type fails with ClassCastException.
 */
package app.rules;

import app.schema.FieldDescriptor;
import app.schema.ObjectEncoder;
import app.schema.ObjectEncoderContext;
import app.Logger2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import java.io.IOException;
import java.util.HashMap;

public final class InputImageEncoder implements ObjectEncoder {
    public static final InputImageEncoder INSTANCE = new InputImageEncoder();
    public static final FieldDescriptor durationMs;
    public static final FieldDescriptor imageByteSize;
    public static final FieldDescriptor imageFormat;
    public static final FieldDescriptor imageHeight;
    public static final FieldDescriptor imageSource;
    public static final FieldDescriptor imageWidth;
    public static final FieldDescriptor rotationDegrees;

    static {
        // Tags run from 1 to 7 in the order encode writes the fields: durationMs 1, imageSource 2,
        // imageFormat 3, imageByteSize 4, imageWidth 5, imageHeight 6, rotationDegrees 7. Each map
        // passes through Logger2.unmodifiable before it reaches its descriptor.
        HashMap l = z0_2.l(Protobuf.class,
                new ProtobufImpl(1));
        durationMs = new FieldDescriptor("durationMs", Logger2.unmodifiable(l));
        HashMap l2 = z0_2.l(Protobuf.class,
                new ProtobufImpl(2));
        imageSource = new FieldDescriptor("imageSource", Logger2.unmodifiable(l2));
        HashMap l3 = z0_2.l(Protobuf.class,
                new ProtobufImpl(3));
        imageFormat = new FieldDescriptor("imageFormat", Logger2.unmodifiable(l3));
        HashMap l4 = z0_2.l(Protobuf.class,
                new ProtobufImpl(4));
        imageByteSize = new FieldDescriptor("imageByteSize", Logger2.unmodifiable(l4));
        HashMap l5 = z0_2.l(Protobuf.class,
                new ProtobufImpl(5));
        imageWidth = new FieldDescriptor("imageWidth", Logger2.unmodifiable(l5));
        HashMap l6 = z0_2.l(Protobuf.class,
                new ProtobufImpl(6));
        imageHeight = new FieldDescriptor("imageHeight", Logger2.unmodifiable(l6));
        HashMap l7 = z0_2.l(Protobuf.class,
                new ProtobufImpl(7));
        rotationDegrees = new FieldDescriptor("rotationDegrees", Logger2.unmodifiable(l7));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ImageMetadata imageMetadata = (ImageMetadata) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Values are added in ascending tag order. A new field needs both a descriptor above and a
        // matching add call here.
        objectEncoderContext.add(durationMs, imageMetadata.durationMs);
        objectEncoderContext.add(imageSource, imageMetadata.imageSource);
        objectEncoderContext.add(imageFormat, imageMetadata.imageFormat);
        objectEncoderContext.add(imageByteSize, imageMetadata.imageByteSize);
        objectEncoderContext.add(imageWidth, imageMetadata.imageWidth);
        objectEncoderContext.add(imageHeight, imageMetadata.imageHeight);
        objectEncoderContext.add(rotationDegrees, imageMetadata.rotationDegrees);
    }
}
