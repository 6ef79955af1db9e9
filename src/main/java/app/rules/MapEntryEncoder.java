/*
 * When built with kind 0, encodes a Map.Entry as two fields, key first and then value.
 * entryInstance is that case, and fallbackInstance (kind 1) rejects every object.
 */
package app.rules;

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

    public static final MapEntryEncoder entryInstance = new MapEntryEncoder(0);
    public static final MapEntryEncoder fallbackInstance = new MapEntryEncoder(1);

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any kind other than 0 throws EncodingException. getCanonicalName returns null for
        // anonymous or local classes, and String.valueOf then supplies the text "null".
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
                objectEncoderContext.add(EntryFields.key, entry.getKey());
                objectEncoderContext.add(EntryFields.value, entry.getValue());
                break;
            default:
                throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
        }
    }
}
