// Stand-in for the ImageProxy CameraX hands to an ImageAnalysis.Analyzer (a SettableImageProxy):
// source is the wrapped frame, info its metadata. Closing it (once) frees the analysis for the
// next frame.
package camera;

import androidx.camera.core.ImageInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public class AnalyzedFrame extends y.f0_2 {
    public final ImageInfo info;
    private final Runnable onClose;
    private final AtomicBoolean closed = new AtomicBoolean();

    public AnalyzedFrame(y.y_2 source, ImageInfo info, Runnable onClose) {
        super(source);
        this.info = info;
        this.onClose = onClose;
    }

    @Override
    public ImageInfo getImageInfo() {
        return info;
    }

    @Override
    public void close() {
        if (closed.getAndSet(true)) {
            return;
        }
        super.close();
        if (onClose != null) {
            onClose.run();
        }
    }

    public boolean isClosed() {
        return closed.get();
    }
}
