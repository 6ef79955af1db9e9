// Stand-in for CameraX's ImageCapture: takePicture writes the picture the camera sees (the bytes
// of the image file named by sigmanota.camera.image) to the output file or MediaStore entry and
// reports the saved Uri, or the failure, to the callback on the given executor.
package app.camera;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.CameraFrameSource;
import androidx.camera.lifecycle.LifecycleCamera;

import app.OptionsBundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {
    /** Where a picture goes: a file, or a new MediaStore entry (resolver, collection, values). */
    public static class OutputFileOptions {
        public final File file;
        public final ContentResolver contentResolver;
        public final Uri saveCollection;
        public final ContentValues contentValues;

        public OutputFileOptions(File file) {
            this.file = file;
            this.contentResolver = null;
            this.saveCollection = null;
            this.contentValues = null;
        }

        public OutputFileOptions(ContentResolver resolver, Uri saveCollection, ContentValues values) {
            this.file = null;
            this.contentResolver = resolver;
            this.saveCollection = saveCollection;
            this.contentValues = values;
        }
    }

    /** The result of a saved picture. */
    public static class OutputFileResults {
        public final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    /** Stand-in for ImageCapture.OnImageSavedCallback. */
    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults results);

        void onError(Exception error);
    }

    public final OptionsBundle options;

    public ImageCapture(OptionsBundle options) {
        this.options = options;
    }

    @Override
    public void onFrame(CameraFrameSource.Frame frame) {
    }

    /**
     * The callback gets onImageSaved or onError; a callback of another type is not called.
     */
    public void takePicture(OutputFileOptions output, Executor executor, Object callback) {
        LifecycleCamera bound = camera;
        if (bound == null) {
            // CameraX reports an ImageCaptureException here, but this stub passes a plain
            // IllegalStateException to onError.
            report(executor, callback, null, new IllegalStateException("Not bound to a valid Camera [" + this + "]"));
            return;
        }
        bound.cameraExecutor.execute(() -> {
            Uri saved;
            try {
                saved = save(output);
            } catch (IOException | RuntimeException e) {
                report(executor, callback, null, e);
                return;
            }
            report(executor, callback, saved, null);
        });
    }

    private static Uri save(OutputFileOptions output) throws IOException {
        File picture = CameraFrameSource.imageFile();
        if (picture == null) {
            throw new IOException("The camera sees no image (set " + CameraFrameSource.IMAGE_PROPERTY + ")");
        }
        // The image file's bytes are copied unchanged. The flash, quality and other settings in
        // options are never read.
        byte[] bytes = Files.readAllBytes(picture.toPath());
        if (output.file != null) {
            try (OutputStream out = new FileOutputStream(output.file)) {
                out.write(bytes);
            }
            return Uri.fromFile(output.file);
        }
        Uri uri = output.contentResolver.insert(output.saveCollection, output.contentValues);
        if (uri == null) {
            throw new IOException("Failed to insert a MediaStore entry in " + output.saveCollection);
        }
        try (OutputStream out = output.contentResolver.openOutputStream(uri)) {
            if (out == null) {
                throw new IOException("Failed to open an output stream for " + uri);
            }
            out.write(bytes);
        }
        return uri;
    }

    private static void report(Executor executor, Object callback, Uri saved, Exception error) {
        if (!(callback instanceof OnImageSavedCallback)) {
            return;
        }
        OnImageSavedCallback target = (OnImageSavedCallback) callback;
        executor.execute(() -> {
            if (error != null) {
                target.onError(error);
            } else {
                target.onImageSaved(new OutputFileResults(saved));
            }
        });
    }
}
