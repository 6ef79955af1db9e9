package backup;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Exports the local database SIGMA_NOTA (with its -journal/-wal/-shm companions when present) into
 * a zip named by the caller, in the app's external files folder (the "destination path" the
 * automatic sync logs), so it can be handed to support before the database is deleted. Used by the
 * automatic sync's upload-error path and, as archive.ZipFileExporter.createZip, by the error
 * screen.
 */
public class DatabaseExporter {
    private static final String TAG = "DatabaseExporter";
    private static final String DATABASE_NAME = "SIGMA_NOTA";

    /** true when the zip was written; false without a database to export or on a write error. */
    public static boolean exportToZip(String zipName) {
        Context context = currentApplication();
        if (context == null) {
            Log.e(TAG, "No application context");
            return false;
        }
        File database = context.getDatabasePath(DATABASE_NAME);
        if (!database.exists()) {
            Log.e(TAG, "Database not found: " + database.getAbsolutePath());
            return false;
        }
        File folder = context.getExternalFilesDir(null);
        if (folder == null) {
            folder = context.getFilesDir();
        }
        folder.mkdirs();
        File zip = new File(folder, zipName);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String suffix : new String[] {"", "-journal", "-wal", "-shm"}) {
                File file = new File(database.getPath() + suffix);
                if (!file.exists()) {
                    continue;
                }
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                out.closeEntry();
            }
            Log.d(TAG, "Database exported to " + zip.getAbsolutePath());
            return true;
        } catch (IOException e) {
            Log.e(TAG, "Database export failed", e);
            zip.delete();
            return false;
        }
    }

    /** The running application (the callers hand no context). */
    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
