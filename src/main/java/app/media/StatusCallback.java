/*
 * Binder interface with two callbacks, each taking a Status from the caller.
 */
package app.media;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onResultStatus(Status status);

    void onStatusChanged(Status status);
}
