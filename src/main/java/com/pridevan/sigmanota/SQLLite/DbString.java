/*
 * Keeps database-wide constants (name, schema version and the tags "INS" and "UPD"), a lazily
 * created shared instance with a requestIsFinish flag, and timestamp helpers. getDbDate takes the
 * current time from getDate, logs it and copies it into the static DATABASE_DATE, which stays null
 * until getDbDate or other code assigns it.
 */
package com.pridevan.sigmanota.SQLLite;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DbString {

    public static final String INSERT_SYNC = "INS";
    public static final String UPDATE_SYNC = "UPD";

    public static final String DB_NAME = "SIGMA_NOTA";
    public static final int DATABASE_VERSION = 11;

    private static DbString instance;

    public static String DATABASE_DATE;

    public boolean requestIsFinish;

    public boolean isRequestIsFinish() {
        return requestIsFinish;
    }

    public void setRequestIsFinish(boolean requestIsFinish) {
        this.requestIsFinish = requestIsFinish;
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards; its
     * requestIsFinish starts false.
     */
    public static DbString getInstance() {
        if (instance == null) {
            instance = new DbString();
        }
        return instance;
    }

    public static String getDate() {
        Date now = Calendar.getInstance().getTime();
        // Fourteen zero-padded digits, year first, on a 24-hour clock, so values sort in time
        // order as plain strings; the device's default time zone applies.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ITALY);
        return sdf.format(now);
    }

    public static String getDbDate() {
        String date = getDate();
        Log.d("SINCRO TIME NON PERFETTO: ", date);
        DATABASE_DATE = date;
        return date;
    }

}
