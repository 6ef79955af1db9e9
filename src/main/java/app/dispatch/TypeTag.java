package app.dispatch;

import android.media.Image;

import app.collections.BarcodeScannerProvider;
import app.scanner.ResourceCloser;

import camera.AnalyzedFrame;
import camera.FrameAnalyzer;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.pridevan.sigmanota.presentation.main.fragments.codescanner.CodeScannerFragment;

import java.util.List;

import scanning.ScannerOptions;

import tasks.ResultTask;
import tasks.SuccessListener;
import tasks.TaskExecutors;

import vision.InputFrame;

/**
 * The code scanner's camera callbacks, chosen by kind. Kind 6 is the frame analyzer
 * CodeScannerFragment gives its ImageAnalysis: each frame is scanned for barcodes (all formats)
 * and closed when the scan ends. Kind 7 takes the scan's result on the main thread and puts the
 * first non-empty value into the fragment's dataState, which CodeScannerObserver kind 1 routes.
 */
public final class TypeTag implements FrameAnalyzer, SuccessListener {
    public final int kind;
    public final Object target;
    /** Kind 6: the barcode scanner, made at the first frame and used for every later one. */
    public BarcodeScanner scanner;

    public TypeTag(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void analyzeImage(AnalyzedFrame imageProxy) {
        Image mediaImage = imageProxy.source.getImage();
        // A frame without an image has nothing to scan; it is closed so the next one can come.
        if (mediaImage == null) {
            imageProxy.close();
            return;
        }
        InputFrame inputImage = InputFrame.fromImage(mediaImage, imageProxy.info.getRotationDegrees());
        if (scanner == null) scanner = BarcodeScannerProvider.create(new ScannerOptions(0));
        ResultTask task = scanner.process(inputImage);
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new TypeTag(7, target));
        task.addOnCompleteListener(new ResourceCloser(imageProxy, 0));
    }

    @Override
    public final void deliver(Object result) {
        CodeScannerFragment fragment = (CodeScannerFragment) target;
        for (Object item : (List) result) {
            String value = ((Barcode) item).getRawValue();
            if (value != null && !value.isEmpty()) {
                fragment.viewModel.dataState.k(value);
                return;
            }
        }
    }
}
