package orders;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

/**
 * State of the HORUS menu (three buttons: replace HORUS-ID, replace HORUS-US, remove HORUS-US):
 * the container the maintenance cart works on, and the screen's loading/error/success/empty
 * signals.
 */
public final class HorusFragmentViewModel extends U_2 {

    public String containerId;
    public final D_2 loadingLive = new D_2(false);
    public final D_2 errorLive = new D_2();
    public final D_2 successLive = new D_2();
    public final D_2 emptyLive = new D_2();
}
