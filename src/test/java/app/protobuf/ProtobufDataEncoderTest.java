package app.protobuf;

import static org.junit.Assert.assertArrayEquals;

import app.schema.FieldDescriptor;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.HashMap;
import org.junit.Test;

public class ProtobufDataEncoderTest {
    @Test
    public void writesStringLongAndMapFieldsInWireFormat() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProtobufDataEncoder encoder = new ProtobufDataEncoder(out, new HashMap<>(), new HashMap<>(), null);
        encoder.add(field(1), "hé");
        encoder.add(field(2), 300L);
        // A map entry is a nested message (key 1, value 2) whose length comes from a counting pass.
        encoder.add(field(3), Collections.singletonMap("a", 1));
        assertArrayEquals(new byte[] {0x0A, 3, 'h', (byte) 0xC3, (byte) 0xA9, 0x10, (byte) 0xAC, 0x02,
                0x1A, 5, 0x0A, 1, 'a', 0x10, 1}, out.toByteArray());
    }

    private static FieldDescriptor field(int tag) {
        return new FieldDescriptor("f" + tag, Collections.singletonMap(Protobuf.class, new ProtobufAnnotation(tag)));
    }
}
