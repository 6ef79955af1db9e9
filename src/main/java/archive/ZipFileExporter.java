package archive;

import backup.DatabaseExporter;

/**
 * The database export (SIGMA_NOTA copied into a zip in the Downloads folder) under the name the
 * error screen uses; the automatic sync calls the same export backup.DatabaseExporter.exportToZip.
 */
public class ZipFileExporter extends DatabaseExporter {
    /** true when the zip was written. */
    public static boolean createZip(String zipName) {
        return exportToZip(zipName);
    }
}
