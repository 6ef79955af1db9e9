// Stand-in for CameraX's Preview: shows the camera's frames on a surface provider (a PreviewView).
// A still image file makes a still picture, so the surface gets a new picture only when the file
// changes or a new provider is set.
package app.camera;

import android.graphics.Bitmap;

import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.CameraFrameSource;

public class Preview extends UseCase {
    /** Stand-in for Preview.SurfaceProvider: takes the pictures to show. Called on the main thread. */
    public interface SurfaceProvider {
        void showFrame(Bitmap frame);
    }

    public final int kind;
    private volatile SurfaceProvider surfaceProvider;
    private volatile boolean needsFrame;

    public Preview(int kind) {
        this.kind = kind;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        needsFrame = true;
    }

    @Override
    public void onFrame(CameraFrameSource.Frame frame) {
        SurfaceProvider provider = surfaceProvider;
        if (provider == null || !(frame.changed || needsFrame)) {
            return;
        }
        needsFrame = false;
        Bitmap picture = frame.bitmap;
        camera.mainExecutor.execute(() -> {
            if (surfaceProvider == provider) {
                provider.showFrame(picture);
            }
        });
    }
}
