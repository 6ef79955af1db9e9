package com.google.android.gms.common.api;

/**
 * Stands for Play Services' Status: a status code (b) and an optional message (O), as the code
 * reads them.
 */
public final class Status implements common.CallbackResult {
    public final int b;
    public final String O;

    public Status(int statusCode, String statusMessage) {
        this.b = statusCode;
        this.O = statusMessage;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + b + ", resolution=null, message=" + O + "}";
    }
}
