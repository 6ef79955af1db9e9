package app.collections;

import android.os.Build;

/**
 * Identity of this phone, written by DbHelper in the IMEIPhone column of the rows it changes.
 * Apps cannot read the IMEI, so the id is made from the device's maker and model, cut to the
 * 50 characters the IMEIPhone columns hold.
 */
public final class LocaleProvider {

    private LocaleProvider() {
    }

    public static String getDeviceId() {
        String id = (Build.MANUFACTURER + " " + Build.MODEL).trim();
        return id.length() > 50 ? id.substring(0, 50) : id;
    }

    /**
     * Read by the photo screen's view model and stored with each photo in the IMEIPhone / IMEI
     * columns of FotoAPP and FotoAPPOggetto: the same device id.
     */
    public static String getAlbumName() {
        return getDeviceId();
    }
}
