package app.barcode;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.List;

/**
 * State of the ticket attachment gallery (PhotoGalleryFragment, attivazione factory 20): the
 * ticket's attachments already on the server and the local photos taken after the last of them.
 */
public final class PhotoGalleryFragmentViewModel extends U_2 {
    public DbHelper dbHelper;
    public D_2 scanResult = new D_2();

    public String ticketId;
    /** Attachments of the ticket (Attachment rows). */
    public List attachments;
    /** Paths of the local photos not yet uploaded. */
    public List photoPaths;
    /** True once attachments and photoPaths are read. */
    public D_2 loadedData = new D_2();
}
