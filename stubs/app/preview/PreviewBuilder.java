// Stand-in for CameraX's Preview.Builder.
package app.preview;

import app.camera.Preview;

/**
 * Builds a Preview that carries the int kind given to this builder's constructor.
 */
public class PreviewBuilder {
    public final int kind;

    public PreviewBuilder(int kind) {
        this.kind = kind;
    }

    public Preview build() {
        return new Preview(kind);
    }
}
