// Part of the CameraX stand-in: one camera frame as an android.media.Image in YUV_420_888, its
// planes (Y, U, V) computed from the decoded image file's pixels.
package app.camera;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;

public final class FrameImage extends Image {
    private final int width;
    private final int height;
    private long timestamp;
    private final Plane[] planes;
    private boolean closed;

    public FrameImage(int[] argb, int width, int height, long timestamp) {
        this.mIsImageValid = true;
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
        int cw = (width + 1) / 2;
        int ch = (height + 1) / 2;
        byte[] y = new byte[width * height];
        byte[] u = new byte[cw * ch];
        byte[] v = new byte[cw * ch];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int p = argb[row * width + col];
                int r = (p >> 16) & 0xff;
                int g = (p >> 8) & 0xff;
                int b = p & 0xff;
                y[row * width + col] = (byte) clamp((66 * r + 129 * g + 25 * b + 128 >> 8) + 16);
                // Chroma takes only the top-left pixel of each 2x2 block, with no averaging.
                if ((row & 1) == 0 && (col & 1) == 0) {
                    int i = (row / 2) * cw + col / 2;
                    u[i] = (byte) clamp((-38 * r - 74 * g + 112 * b + 128 >> 8) + 128);
                    v[i] = (byte) clamp((112 * r - 94 * g - 18 * b + 128 >> 8) + 128);
                }
            }
        }
        planes = new Plane[] {new FramePlane(y, width), new FramePlane(u, cw), new FramePlane(v, cw)};
        setCropRect(new Rect(0, 0, width, height));
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(255, value);
    }

    private static final class FramePlane extends Plane {
        private final byte[] data;
        private final int rowStride;

        FramePlane(byte[] data, int rowStride) {
            this.data = data;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            // Every plane here has pixel stride 1, so U and V are never interleaved, although real
            // camera images may report stride 2.
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(data).asReadOnlyBuffer();
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Image is already closed");
        }
    }

    @Override
    public int getFormat() {
        checkOpen();
        return ImageFormat.YUV_420_888;
    }

    @Override
    public int getWidth() {
        checkOpen();
        return width;
    }

    @Override
    public int getHeight() {
        checkOpen();
        return height;
    }

    @Override
    public long getTimestamp() {
        checkOpen();
        return timestamp;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int getTransform() {
        // Fixed at 0 here, as is getScalingMode, whatever a real image producer would report.
        return 0;
    }

    @Override
    public int getScalingMode() {
        return 0;
    }

    @Override
    public Plane[] getPlanes() {
        checkOpen();
        return planes.clone();
    }

    @Override
    public void close() {
        closed = true;
        mIsImageValid = false;
    }
}
