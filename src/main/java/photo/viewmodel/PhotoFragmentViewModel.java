/*
 * Holds the state of one photo capture and performs its two storage steps. rotateAndSaveImage
 * turns the camera's picture upright and saves it as a JPEG in a fixed DCIM folder through
 * MediaStore. insertFotoRecords then records that file in the app database through DbHelper.
 * generateFileName runs during the save and sets displayName and dateTaken, which the later
 * inserts reuse, so the inserts depend on a prior save. Outcomes are signalled through
 * successData, completedData and messageData, which observers such as PhotoFragmentObserver read.
 */
package photo.viewmodel;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.SQLLite.DbString;

import exif.ImageMetadata;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.shim.CredentialsPreferences;
import app.shim.OneShotLiveData;
import app.shim.WrappedDelegate;

import util.IdGenerator;

public final class PhotoFragmentViewModel extends U_2 {
    public String albumName;
    public Bundle arguments;
    public String containerId;
    /**
     * dateTaken and displayName are both overwritten by each generateFileName call.
     */
    public String dateTaken;
    public String displayName;
    public DbHelper dbHelper;
    public String parentId;
    /**
     * Counts photos recorded under fotoType 3, and is copied into arguments as numFoto when
     * non-zero. It must be non-null before the observer reads or increments it.
     */
    public Integer photoCount;
    public WrappedDelegate mediaWriter;
    public OneShotLiveData messageData;
    public OneShotLiveData completedData;
    public D_2 successData;
    public Integer fotoType;
    public CredentialsPreferences fileResult;
    public Integer objectId;

    /**
     * Reads the EXIF orientation of the picture at content URI str and rotates it upright. It then writes
     * a JPEG through MediaStore and posts TRUE to successData. Only orientations 3, 6 and 8
     * rotate, by 180, 90 and 270 degrees. A missing tag reads as 0, and every other value,
     * mirrored ones included, leaves the pixels unchanged.
     */
    public final void rotateAndSaveImage(ContentResolver contentResolver, String str) {
        Bitmap bitmap;
        Bitmap rotatedBitmap;
        try {
            // str is the content URI the camera saved the picture under, read through the resolver.
            int orientation;
            // Reading the EXIF data consumes this stream, so the decode below opens a second
            // stream from the start of the same URI.
            try (InputStream exifStream = contentResolver.openInputStream(Uri.parse(str))) {
                orientation = new ImageMetadata(exifStream).readInt(0, "Orientation");
            }
            try (InputStream imageStream = contentResolver.openInputStream(Uri.parse(str))) {
                bitmap = BitmapFactory.decodeStream(imageStream);
            }
            Matrix matrix = new Matrix();
            // Rotating by 90 or 270 swaps the dimensions, so a 4000x3000 bitmap becomes 3000x4000.
            // The final createBitmap argument turns on filtering while transforming.
            if (orientation != 3) {
                if (orientation == 6) {
                    matrix.postRotate(90.0f);
                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } else if (orientation == 8) {
                    matrix.postRotate(270.0f);
                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } else {
                    rotatedBitmap = bitmap;
                }
            } else {
                matrix.postRotate(180.0f);
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        } catch (IOException e) {
            Log.e("PhotoFragmentViewModel", "Errore, non è stato possible leggere l'immagine!");
            return;
        }
        if (rotatedBitmap == null) {
            Log.e("PhotoFragmentViewModel", "Errore, foto non ruotata!");
            return;
        }
        Log.d("PhotoFragmentViewModel", "Foto ruotata!");
        ContentValues contentValues = new ContentValues();
        // A new name is generated for every save, so displayName and dateTaken are replaced even
        // if the insert below fails.
        generateFileName();
        contentValues.put("_display_name", this.displayName);
        contentValues.put("mime_type", "image/jpeg");
        contentValues.put("relative_path", "DCIM/SigmaNota/");
        Uri uriInsert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (uriInsert == null) {
            Log.e("PhotoFragmentViewModel", "Impossibile salvare l'immagine tramite Mediastore!");
            return;
        }
        try (OutputStream outputStream = contentResolver.openOutputStream(uriInsert)) {
            if (outputStream == null) {
                Log.e("PhotoFragmentViewModel", "Impossibile aprire l'output stream!");
                return;
            }
            // Quality 25 on the 0 to 100 JPEG scale favours a small file over image detail.
            if (!rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 25, outputStream)) {
                Log.e("PhotoFragmentViewModel", "Errore, compressione fallita!");
                return;
            }
            outputStream.flush();
            Log.d("PhotoFragmentViewModel", "Foto compressa!");
        } catch (IOException e2) {
            Log.e("PhotoFragmentViewModel", "Errore, compressione fallita!");
            return;
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
            rotatedBitmap.recycle();
        }
        successData.l(Boolean.TRUE);
    }

    /**
     * The name is the DbString date, an underscore, then an IdGenerator value. The same date value
     * becomes both dateTaken and the name's prefix.
     */
    public final void generateFileName() {
        this.dateTaken = DbString.getDate();
        this.displayName = this.dateTaken + "_" + IdGenerator.generate();
    }

    /**
     * Writes two linked rows. The first is the file row with displayName, the folder, albumName,
     * dateTaken and the user id str3. Only if that succeeds comes the object row, which ties str
     * (passed twice) to the photo with int i, value str2 and object id num. Either failure posts
     * the same message resource and leaves completedData unset.
     */
    public final void insertFotoRecords(String str, int i, String str2, Integer num, String str3) {
        if (this.dbHelper.insertPhotoInFotoApp(this.displayName, "/storage/emulated/0/DCIM/SigmaNota/", this.albumName, this.dateTaken, null, null, null, str3)) {
            Log.d("PhotoFragmentViewModel", "Inserito record in FotoApp");
            if (this.dbHelper.insertPhotoInFotoAppOggetto(str, i, str, this.albumName, this.displayName, str3, str2, num)) {
                Log.d("PhotoFragmentViewModel", "Inserito record in FotoAppOggetto");
                this.completedData.l(Boolean.TRUE);
                return;
            }
            this.messageData.l(2131820765);
            return;
        }
        this.messageData.l(2131820765);
    }
}
