// Stand-in for ML Kit's InputImage: one picture to scan, as ARGB pixels. format is the source's
// image format (-1 for a Bitmap).
package com.google.mlkit.vision.common;

public class InputImage {
    public final int[] argb;
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final int format;

    public InputImage(int[] argb, int width, int height, int rotationDegrees, int format) {
        this.argb = argb;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.format = format;
    }
}
