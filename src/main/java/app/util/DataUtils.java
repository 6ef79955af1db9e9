package app.util;

import android.database.Cursor;
import android.util.Log;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DataUtils {


    public static String stripIdPrefix (String id){
        // One element per character. "ID&A42" becomes "42". A shorter id that begins with part of
        // the prefix, such as "ID", throws at the index check.
        String[] split = id.split("");

        if(split[0].equals("I") && split[1].equals("D") && split[2].equals("&") && split[3].equals("A")){
            id = id.substring(4,id.length());
        }

        return id;
    }

    /**
     * Both null and 0 come back as null.
     */
    public static Integer nullIfZero(Integer val) {
        if (val == null || val == 0) {
            return null;
        }
        return val;
    }

    //This section converts strings to uppercase
    public static ArrayList toUpperCaseList(List<String> list) {
        ArrayList<String> upperCaseList;
        if (list == null) {
            upperCaseList = null;
        } else {
            upperCaseList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    upperCaseList.add(list.get(i).toUpperCase());
                } else {
                    upperCaseList.add(list.get(i));
                }
            }
        }
        return upperCaseList;
    }

    public static String escapeQuotes(String str) {
        if (str != null) {
            // Doubles single quotes for SQL string literals, e.g. it's becomes it''s.
            str = str.replace("'", "''");
        }
        return str;
    }

    public static String toHexString(byte[] data) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            // Two uppercase hex digits per byte, with two spaces after every fourth byte.
            // {1,2,3,4,5} gives "01020304  05"; trim drops the spaces after a last full group.
            text.append(String.format("%02X", data[i]));
            if ((i + 1) % 4 == 0){
                text.append("  ");
            }
        }
        return text.toString().trim();
    }


    public static DataUtils instance;

    public synchronized static DataUtils getInstance() {
        if (instance == null) {
            instance = new DataUtils();
        }
        return instance;
    }

    public static String formatDateTime(String dateTime) {
        String returnVal;
        if (dateTime != null) {
            // A 17-character value is taken as minute precision, so ":00" goes in before the last
            // character.
            if (dateTime.length() == 17) {
                dateTime = dateTime.substring(0, 16) + ":00" + dateTime.substring(16);
                //logic to fix when seconds are not specified
            }
            // Throws on text that is not an ISO instant.
            Instant timestamp = Instant.parse(dateTime);
            // Shown in the device's default time zone.
            returnVal = ZonedDateTime.ofInstant(timestamp, ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("HH:mm dd/MM/yyyy"));
        } else {
            returnVal = null;
        }
        return returnVal;
    }

    public static String toCompactDateString (String dateTime){
        String returnVal;
        if (dateTime != null) {
            if (dateTime.length() == 17) {
                dateTime = dateTime.substring(0, 16) + ":00" + dateTime.substring(16);
                //logic to fix when seconds are not specified
            }
            Instant timestamp = Instant.parse(dateTime);
            returnVal = ZonedDateTime.ofInstant(timestamp, ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        } else {
            returnVal = null;
        }
        return returnVal;
    }


    /**
     * Returns true for an empty list and throws for a null one.
     */
    public static boolean allNull(List list) {
        for (Object item : list) {
            if (item != null) {
                return false;
            }
        }
        return true;
    }

    public static Integer getIntOrNull(Cursor cursor, String columnName) {
        // getColumnIndexOrThrow throws when the column is missing.
        if (cursor.isNull(cursor.getColumnIndexOrThrow(columnName))) {
            return null;
        } else {
            return cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
        }
    }

    public static Double getDoubleOrNull(Cursor cursor, String columnName) {
        if (cursor.isNull(cursor.getColumnIndexOrThrow(columnName))) {
            return null;
        } else {
            return cursor.getDouble(cursor.getColumnIndexOrThrow(columnName));
        }
    }


    //pings a host to check connection (the command comes from the setting sigmanota.pingCommand, the device's ping by default)
    public static boolean isNetworkAvailable() {
        Runtime runtime = Runtime.getRuntime();
        try {
            Process ping = runtime.exec(System.getProperty("sigmanota.pingCommand", "/system/bin/ping -c 1 google.com"));
            // Blocks the calling thread until ping exits. Exit 0 means a reply came back;
            // interruption returns false.
            int exitValue = ping.waitFor();
            return (exitValue == 0);
        } catch (IOException | InterruptedException e) {
            Log.e("NETWORK ERROR", Arrays.toString(e.getStackTrace()));
        }
        return false;
    }

    /**
     * Sorts arr4 (Float) ascending over the inclusive range low..high and applies every swap to
     * the other four lists, so rows stay aligned. The range must be non-empty and valid for all
     * five lists.
     */
    public static void quickSort(int low, int high, List<String> arr1, List<String> arr2,
                                  List<String> arr3, ArrayList arr4, List<String> arr5) {
        int i = low, j = high;

        Float T1;
        String T2;
        String T3;
        String T4;
        String T5;

        // Get the pivot element from the middle of the list
        Float pivot = (Float) arr4.get(low + (high - low) / 2);

        // Divide into two lists
        while (i <= j) {

            // If the current value from the left list is smaller then the pivot
            // element then get the next element from the left list
            while ((Float) arr4.get(i) < pivot) {
                i++;
            }
            // If the current value from the right list is larger then the pivot
            // element then get the next element from the right list
            while ((Float) arr4.get(j) > pivot) {
                j--;
            }

            // If we have found a values in the left list which is larger then
            // the pivot element and if we have found a value in the right list
            // which is smaller then the pivot element then we exchange the
            // values.
            // As we are done we can increase i and j
            if (i <= j) {
                // All five lists swap at the same indices.
                T1 = (Float) arr4.get(i);
                T2 = arr1.get(i);
                T3 = arr2.get(i);
                T4 = arr3.get(i);
                T5 = arr5.get(i);
                arr4.set(i, arr4.get(j));
                arr1.set(i,arr1.get(j));
                arr2.set(i,arr2.get(j));
                arr5.set(i,arr5.get(j));
                arr3.set(i,arr3.get(j));
                arr4.set(j,T1);
                arr1.set(j,T2);
                arr2.set(j,T3);
                arr3.set(j,T4);
                arr5.set(j,T5);
                i++;
                j--;
            }
        }
        // Recursion
        if (low < j)
            quickSort(low, j,  arr1, arr2, arr3, arr4, arr5);
        // Recursion depth grows with the range; sorted or equal-heavy input still splits at the
        // middle pivot.
        if (i < high)
            quickSort(i, high,  arr1, arr2, arr3, arr4, arr5);
    }

    /** The list as an ArrayList (a copy; null stays null). */
    public static ArrayList toArrayList(List list) {
        return list == null ? null : new ArrayList(list);
    }

    /** True when the list has no elements. */
    public static boolean isEmpty(List list) {
        return list.isEmpty();
    }
}
