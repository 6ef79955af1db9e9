// Stand-in for ML Kit's InputImage: fromImage reads the luminance (Y) plane of a camera frame
// (android.media.Image in YUV_420_888) into grey ARGB pixels.
package vision;

import android.media.Image;

import java.nio.ByteBuffer;

public class InputFrame extends com.google.mlkit.vision.common.InputImage {
    public InputFrame(int[] argb, int width, int height, int rotationDegrees, int format) {
        super(argb, width, height, rotationDegrees, format);
    }

    public static InputFrame fromImage(Image image, int rotationDegrees) {
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane luma = image.getPlanes()[0];
        ByteBuffer buffer = luma.getBuffer();
        int rowStride = luma.getRowStride();
        int pixelStride = luma.getPixelStride();
        int[] argb = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int y = buffer.get(row * rowStride + col * pixelStride) & 0xff;
                // Y is 16..235 in the frames; stretch it back to 0..255.
                int grey = Math.max(0, Math.min(255, (y - 16) * 255 / 219));
                argb[row * width + col] = 0xff000000 | (grey << 16) | (grey << 8) | grey;
            }
        }
        return new InputFrame(argb, width, height, rotationDegrees, image.getFormat());
    }
}
