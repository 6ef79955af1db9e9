/*
 * Gets a command's outcome; a null error marks success.
 */
package ble.reader;

import api.ReaderError;

public interface ResponseCallback {
    void onResponse(ReaderError error, ApduResponse response);
}
