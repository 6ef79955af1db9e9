// Stand-in for CameraX's TorchControl: keeps the torch state of the stand-in camera and reports it
// through getTorchState() (0 off, 1 on), as CameraInfo.getTorchState() does.
package androidx.camera.core;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class TorchControl {
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(0);
    private volatile boolean enabled;

    /** enableTorch under its R8 name. */
    public void j(boolean on) {
        setEnabled(on);
    }

    public void setEnabled(boolean on) {
        enabled = on;
        Integer state = on ? 1 : 0;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            torchState.setValue(state);
        } else {
            torchState.postValue(state);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public LiveData<Integer> getTorchState() {
        return torchState;
    }
}
