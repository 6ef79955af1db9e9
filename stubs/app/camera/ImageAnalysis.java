// Stand-in for CameraX's ImageAnalysis: hands the camera's frames, as ImageProxy objects
// (camera.AnalyzedFrame over a YUV_420_888 android.media.Image), to the analyzer on its executor.
// With strategy 0 (keep only latest) frames arriving while the analyzer still holds an unclosed
// frame are dropped; with strategy 1 (block producer) the camera waits for the close.
package app.camera;

import android.graphics.Bitmap;
import android.util.Size;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.CameraFrameSource;

import app.ImageAnalysisConfig;

import camera.AnalyzedFrame;
import camera.FrameAnalyzer;

import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class ImageAnalysis extends UseCase {
    public final ImageAnalysisConfig config;
    private volatile Executor executor;
    private volatile FrameAnalyzer analyzer;
    private final Semaphore slot = new Semaphore(1);

    public ImageAnalysis(ImageAnalysisConfig config) {
        this.config = config;
    }

    public void setAnalyzer(Executor executor, FrameAnalyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.analyzer = null;
        this.executor = null;
    }

    public Size getResolution() {
        return config.getTargetResolution();
    }

    @Override
    public void onFrame(CameraFrameSource.Frame frame) {
        FrameAnalyzer target = analyzer;
        Executor runOn = executor;
        if (target == null || runOn == null) {
            return;
        }
        if (config.getStrategy() == ImageAnalysisConfig.STRATEGY_BLOCK_PRODUCER) {
            try {
                if (!slot.tryAcquire(1, TimeUnit.SECONDS)) {
                    return;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } else if (!slot.tryAcquire()) {
            return;
        }
        FrameImage image = new FrameImage(frame.argb, frame.width, frame.height, frame.timestamp);
        ImageInfo info = new ImageInfo(0, frame.timestamp);
        Bitmap bitmap = frame.bitmap;
        AnalyzedFrame proxy = new AnalyzedFrame(new CameraFrame(image, bitmap, info), info, slot::release);
        try {
            runOn.execute(() -> target.analyzeImage(proxy));
        } catch (RuntimeException e) {
            proxy.close();
            throw e;
        }
    }
}
