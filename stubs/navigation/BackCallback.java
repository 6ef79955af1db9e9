// Stand-in for androidx.activity's API 33 back callback (the OnBackInvokedCallback that
// OnBackPressedDispatcher registers with the window's OnBackInvokedDispatcher): a system back
// gesture runs the dispatcher's handler.
package navigation;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {
    private final Runnable onBack;

    public BackCallback(Runnable onBack) {
        this.onBack = onBack;
    }

    @Override
    public void onBackInvoked() {
        onBack.run();
    }
}
