/*
 * Groups several small callbacks behind one class that implements six interfaces; a kind field
 * changes only the toString text. Two static helpers copy a file into a new MediaStore image
 * entry. The entry stays pending until the copy ends and is deleted if the copy fails. The
 * instance methods choose between primary and fallback versions, log installer result codes and a
 * diagnostic, and act as factories returning fresh objects or null. DEFAULT_CONSUMER is a shared
 * instance of kind 11.
 */
package profile.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import app.DetailBinding;

import app.binding.MultiTypeHelper;

import detail.DetailHolder;

import events.EventHandler;

import factory.ObjectFactory;

import installer.InstallListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import media.MediaStoreException;

import modules.VersionSelection;

import provider.ValueProvider;

import app.resource.LockedResource;

import steps.IndexedStep;
import steps.StepInput;

import versions.IntEncoding;
import versions.VersionSource;

public final class ProfileInstallerConsumer implements InstallListener, ObjectFactory, ValueProvider, EventHandler, IntEncoding, IndexedStep {
    public static final ProfileInstallerConsumer DEFAULT_CONSUMER;
    /**
     * Affects only toString, where kind 3 yields a fixed name.
     */
    public final int kind;

    static {
        ProfileInstallerConsumer consumer = new ProfileInstallerConsumer(11);
        DEFAULT_CONSUMER = consumer;
    }

    public ProfileInstallerConsumer(int i) {
        this.kind = i;
    }

    /**
     * multiTypeHelper.primary must be a ContentResolver, and a null one throws
     * NullPointerException before any insert. secondary holds the ContentValues to insert, which
     * are copied so that the caller's set does not gain is_pending. Setting is_pending to 1 keeps
     * the new entry hidden from other apps until it is cleared. The URI reaches the caller only
     * after the finally block has cleared that flag.
     */
    public static Uri insertPhotoIntoMediaStore(File file, MultiTypeHelper multiTypeHelper) throws MediaStoreException {
        ContentResolver contentResolver = (ContentResolver) multiTypeHelper.primary;
        Objects.requireNonNull(contentResolver);
        ContentValues firstPhotoContentValues = new ContentValues((ContentValues) multiTypeHelper.secondary);
        firstPhotoContentValues.put("is_pending", 1);
        Uri insertUri = null;
        boolean copied = false;
        try {
            insertUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, firstPhotoContentValues);

            if (insertUri == null) {
                // A null insert result becomes a MediaStoreException with no cause. insertUri
                // stays null, so the finally block has nothing to update or delete.
                throw new MediaStoreException("Failed to insert a MediaStore URI.", null);
            }
            copyFileToUri(file, insertUri, contentResolver);
            copied = true;
            return insertUri;
        } catch (IOException | SecurityException e) {
            // IOException and SecurityException from the insert or the copy are wrapped with the
            // target URI, which is null if the insert itself threw.
            throw new MediaStoreException("Failed to write to MediaStore URI: " + insertUri, e);
        } finally {
            // Clear the pending flag once the copy succeeded; otherwise remove the incomplete entry
            if (insertUri != null) {
                if (copied) {
                    ContentValues updateContentValues = new ContentValues();
                    updateContentValues.put("is_pending", 0);
                    contentResolver.update(insertUri, updateContentValues, null, null);
                } else {
                    contentResolver.delete(insertUri, null, null);
                }
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read reports no bytes, so a 2500-byte file is written as
     * 1024, 1024 and 452 bytes. Both streams close on return or exception. A resolver that yields
     * no stream raises FileNotFoundException, an IOException that insertPhotoIntoMediaStore wraps.
     */
    public static void copyFileToUri(File file, Uri uri, ContentResolver contentResolver) throws IOException {
        try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
            if (outputStream == null) {
                throw new FileNotFoundException(uri + " cannot be resolved.");
            }
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                byte[] buffer = new byte[1024];
                while (true) {
                    int readCount = fileInputStream.read(buffer);
                    if (readCount > 0) {
                        outputStream.write(buffer, 0, readCount);
                    } else {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public VersionSelection select(Context context, String str, VersionSource versionSource) {
        VersionSelection selection = new VersionSelection();
        int primaryVersion = versionSource.getPrimaryVersion(context, str);
        selection.primaryVersion = primaryVersion;
        if (primaryVersion != 0) {
            selection.choice = -1;
            return selection;
        }
        int fallbackVersion = versionSource.getFallbackVersion(context, str, true);
        selection.fallbackVersion = fallbackVersion;
        if (fallbackVersion != 0) {
            selection.choice = 1;
        }
        return selection;
    }

    @Override
    public Object apply(StepInput input) {
        return null;
    }

    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public Object create() {
        return new LockedResource();
    }

    @Override
    public void onResult(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override
    public Object build(DetailBinding binding) {
        return new DetailHolder();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
