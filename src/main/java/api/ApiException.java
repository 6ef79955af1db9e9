/*
 * Checked exception holding a Status; its message is the status field b, a colon, then O, or an
 * empty string when O is null.
 */
package api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(String.valueOf(status.b).concat(": ").concat(status.O == null ? "" : status.O));
        this.status = status;
    }
}
