package app.timing;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.PermissionChecker;

import com.pridevan.sigmanota.horusmanager.DeviceScanFragment;

/**
 * A task posted with a delay; the kind picks what it does. Kind 29 is the device scan's timeout:
 * the scan is stopped and the screen shows it is no longer scanning.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        DeviceScanFragment fragment = (DeviceScanFragment) target;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R
                || PermissionChecker.checkSelfPermission(fragment.context, android.Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
            fragment.scanner.stopScan(fragment.scanCallback);
            fragment.scanningActive.setValue(Boolean.FALSE);
        }
    }
}
