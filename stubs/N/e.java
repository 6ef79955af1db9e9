// Stand-in for CameraX's ProcessCameraProvider under its R8 name: f(context) = getInstance,
// g() = unbindAll, c(owner, selector, use cases) = bindToLifecycle.
package N;

import android.content.Context;

import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

public class e extends app.provider.ProcessCameraProvider {
    protected e() {
    }

    public static D.b_2 f(Context context) {
        return (D.b_2) getInstance(context);
    }

    public void g() {
        unbindAll();
    }

    public b_2 c(LifecycleOwner owner, y.o_2 selector, UseCase... useCases) {
        return (b_2) bindToLifecycle(owner, selector, useCases);
    }
}
