package app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The camera's frames (a QR code PNG named by sigmanota.camera.image) are scanned the way the
 * app's analyzers do it, and ResourceCloser closes each frame when its scan ends, so that the
 * camera (keeping only the latest frame) goes on delivering frames.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanPathTest {
    @After
    public void clearImage() {
        System.clearProperty("sigmanota.camera.image");
    }

    @Test
    public void qrFramesAreDecodedAndClosedByResourceCloser() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("A1234567", BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage picture = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                picture.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        File png = File.createTempFile("qrcode", ".png");
        png.deleteOnExit();
        ImageIO.write(picture, "png", png);
        System.setProperty("sigmanota.camera.image", png.getPath());

        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);

        List<String> values = new ArrayList<>();
        AtomicInteger frames = new AtomicInteger();
        N.e provider = (N.e) N.e.f(RuntimeEnvironment.getApplication()).get();
        LinkedHashSet filters = new LinkedHashSet();
        filters.add(new A.i0_2(1));
        M.d_2 builder = new M.d_2();
        builder.O.u(A.b0_2.O, 0);
        y.D_2 analysis = new y.D_2(new A.b0_2(A.t0_2.b(builder.O)));
        analysis.D(tasks.TaskExecutors.MAIN_THREAD, frame -> {
            frames.incrementAndGet();
            tasks.ResultTask task = app.collections.BarcodeScannerProvider.create(new scanning.ScannerOptions(0))
                    .process(vision.InputFrame.fromImage(frame.source.getImage(), frame.info.getRotationDegrees()));
            task.addOnSuccessListener(tasks.TaskExecutors.MAIN_THREAD, result -> {
                for (Object barcode : (List) result) {
                    values.add(((Barcode) barcode).getRawValue() + "/" + ((Barcode) barcode).getFormat());
                }
            });
            task.addOnCompleteListener(new ResourceCloser(frame, 1));
        });
        provider.c(owner, new y.o_2(filters), analysis);

        long end = System.currentTimeMillis() + 10_000;
        while (frames.get() < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        provider.g();
        assertTrue("frames stop unless ResourceCloser closes them: " + frames.get(), frames.get() >= 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("A1234567/256", values.get(0));
    }
}
