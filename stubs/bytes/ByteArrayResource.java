// Stand-in for Glide's BytesResource (a byte-array resource), reached only by the hub app.net.MultiTypeHolder's
// bitmap-to-bytes transcode.
package bytes;

import app.resource.Resource;

public class ByteArrayResource implements Resource {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        if (bytes == null) throw new NullPointerException("Bytes must not be null");
        this.bytes = bytes;
    }

    @Override
    public Class getResourceClass() {
        return byte[].class;
    }

    @Override
    public Object get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void recycle() {
    }
}
