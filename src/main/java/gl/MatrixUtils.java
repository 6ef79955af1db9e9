/*
 * Both methods post-multiply the given 4x4 matrix in place and wrap the operation in translations
 * by 0.5 and back, so it pivots on the centre of the unit square.
 */
package gl;

import android.opengl.Matrix;

public abstract class MatrixUtils {
    /**
     * angle is in degrees about the z axis, as Matrix.rotateM takes it.
     */
    public static void setRotation(float[] matrix, float angle) {
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(matrix, 0, angle, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f);
    }

    /**
     * Maps y to 1 - y, so 0.25 becomes 0.75, with x unchanged.
     */
    public static void flipVertical(float[] matrix) {
        Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f);
    }
}
