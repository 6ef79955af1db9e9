/*
 * Defines a runtime exception that carries an integer errorCode alongside the usual message and
 * cause. Four constructors take the code from the caller, while the HTTP-response and Parcel
 * constructors fix it at 12 and 4.
 */
package app.fragment;

import android.os.Parcel;

import java.util.Objects;

import network.HttpResponse;

public class ResponseException extends RuntimeException {
    public final int errorCode;

    public ResponseException(int errorCode) {
        this.errorCode = errorCode;
    }

    public ResponseException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public ResponseException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public ResponseException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public ResponseException(HttpResponse httpResponse) {
        // requireNonNull throws NullPointerException with "response == null" before any field is
        // read; a 404 status with message "Not Found" yields "HTTP 404 Not Found".
        super("HTTP " + ((HttpResponse) Objects.requireNonNull(httpResponse, "response == null")).statusLine.code + " " + httpResponse.statusLine.message);
        this.errorCode = 12;
        int code = httpResponse.statusLine.code;
        String message = httpResponse.statusLine.message;
    }

    public ResponseException(String message, Parcel parcel) {
        // For example, message "bad header" with the parcel at position 8 of 32 bytes yields "bad
        // header Parcel: pos=8 size=32".
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        this.errorCode = 4;
    }

    @Override
    public Throwable fillInStackTrace() {
        switch (this.errorCode) {
            case 2:
                // Kind 2 is thrown without capturing a stack trace
                synchronized (this) {
                }
                return this;
            default:
                return super.fillInStackTrace();
        }
    }
}
