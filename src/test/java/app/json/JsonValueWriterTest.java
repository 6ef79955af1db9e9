package app.json;

import static org.junit.Assert.assertEquals;

import app.rules.ImageMetadata;
import app.rules.InputImageEncoder;

import java.io.StringWriter;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonValueWriterTest {
    @Test
    public void writesRegisteredEncoderAndBuiltinValues() throws Exception {
        JsonEncoderConfig config = new JsonEncoderConfig();
        config.registerEncoder(ImageMetadata.class, InputImageEncoder.INSTANCE);
        ImageMetadata meta = new ImageMetadata();
        meta.durationMs = 12;
        meta.imageSource = 1;
        meta.imageFormat = 17;
        meta.imageByteSize = 4096;
        meta.imageWidth = 64;
        meta.imageHeight = 48;
        meta.rotationDegrees = 90;
        StringWriter sink = new StringWriter();
        new JsonValueWriter(sink, config.customEncoders, config.builtinEncoders, config.fallbackEncoder,
                config.ignoreNullValues).encodeValue(Arrays.asList(meta, "x", true, new byte[] {1, 2, 3})).writer.flush();
        assertEquals("[{\"durationMs\":12,\"imageSource\":1,\"imageFormat\":17,\"imageByteSize\":4096,"
                + "\"imageWidth\":64,\"imageHeight\":48,\"rotationDegrees\":90},\"x\",true,\"AQID\"]", sink.toString());
    }
}
