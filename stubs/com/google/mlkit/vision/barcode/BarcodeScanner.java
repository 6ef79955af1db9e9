// Stand-in for ML Kit's BarcodeScanner: process() decodes the picture with ZXing
// (MultiFormatReader over an RGBLuminanceSource of its pixels) on a background thread, and
// completes the returned task with the list of Barcode objects found (empty when none).
package com.google.mlkit.vision.barcode;

import android.graphics.Point;

import app.collections.BarcodeRecord;
import app.vision.StreamingFormatChecker;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import scanning.ScannerOptions;
import tasks.ResultTask;

/**
 * ML Kit's BarcodeScanner is an interface got from BarcodeScanning.getClient(options), while this
 * one is a class built directly from the options.
 */
public class BarcodeScanner implements Closeable {
    private static final Executor DETECTOR_THREAD = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "mlkit-barcode-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    /** ML Kit format bit for each ZXing format. */
    private static final Map<BarcodeFormat, Integer> FORMATS = new EnumMap<>(BarcodeFormat.class);

    static {
        FORMATS.put(BarcodeFormat.CODE_128, Barcode.FORMAT_CODE_128);
        FORMATS.put(BarcodeFormat.CODE_39, Barcode.FORMAT_CODE_39);
        FORMATS.put(BarcodeFormat.CODE_93, Barcode.FORMAT_CODE_93);
        FORMATS.put(BarcodeFormat.CODABAR, Barcode.FORMAT_CODABAR);
        FORMATS.put(BarcodeFormat.DATA_MATRIX, Barcode.FORMAT_DATA_MATRIX);
        FORMATS.put(BarcodeFormat.EAN_13, Barcode.FORMAT_EAN_13);
        FORMATS.put(BarcodeFormat.EAN_8, Barcode.FORMAT_EAN_8);
        FORMATS.put(BarcodeFormat.ITF, Barcode.FORMAT_ITF);
        FORMATS.put(BarcodeFormat.QR_CODE, Barcode.FORMAT_QR_CODE);
        FORMATS.put(BarcodeFormat.UPC_A, Barcode.FORMAT_UPC_A);
        FORMATS.put(BarcodeFormat.UPC_E, Barcode.FORMAT_UPC_E);
        FORMATS.put(BarcodeFormat.PDF_417, Barcode.FORMAT_PDF417);
        FORMATS.put(BarcodeFormat.AZTEC, Barcode.FORMAT_AZTEC);
    }

    public final ScannerOptions options;
    private final StreamingFormatChecker formatChecker = new StreamingFormatChecker();
    private volatile boolean closed;

    public BarcodeScanner(ScannerOptions options) {
        this.options = options;
    }

    public ResultTask process(InputImage image) {
        ResultTask task = new ResultTask();
        if (closed) {
            task.setException(new IllegalStateException("This detector is already closed!"));
            return task;
        }
        formatChecker.checkFrame(image);
        DETECTOR_THREAD.execute(() -> {
            try {
                task.setResult(scan(image));
            } catch (RuntimeException e) {
                task.setException(e);
            }
        });
        return task;
    }

    @Override
    public void close() {
        closed = true;
    }

    private List<Barcode> scan(InputImage image) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> wanted = new ArrayList<>();
        for (Map.Entry<BarcodeFormat, Integer> entry : FORMATS.entrySet()) {
            if (options.formats == Barcode.FORMAT_ALL_FORMATS || (options.formats & entry.getValue()) != 0) {
                wanted.add(entry.getKey());
            }
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // rotationDegrees is never read, so the pixels are decoded as stored and corner points
        // come in that orientation, whereas ML Kit turns the image upright first.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.width, image.height, image.argb)));
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints);
        } catch (NotFoundException e) {
            results = new Result[0];
        }
        List<Barcode> barcodes = new ArrayList<>();
        for (Result result : results) {
            ResultPoint[] found = result.getResultPoints();
            Point[] points = new Point[found == null ? 0 : found.length];
            for (int i = 0; i < points.length; i++) {
                points[i] = new Point(Math.round(found[i].getX()), Math.round(found[i].getY()));
            }
            Integer format = FORMATS.get(result.getBarcodeFormat());
            BarcodeRecord record = new BarcodeRecord(format == null ? Barcode.FORMAT_UNKNOWN : format,
                    result.getText(), points);
            barcodes.add(new Barcode(record, ResultParser.parseResult(result).getDisplayResult()));
        }
        return barcodes;
    }
}
