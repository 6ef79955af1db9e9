/*
 * Binder that hands a bound client the BluetoothLeService in its service field, which is null
 * until assigned.
 */
package horus.support;

import android.os.Binder;

import com.pridevan.sigmanota.horusmanager.BluetoothLeService;

public final class LocalBinder extends Binder {
    public BluetoothLeService service;

    public BluetoothLeService getService() {
        return service;
    }
}
