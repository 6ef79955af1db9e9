// Stands for androidx.activity.OnBackPressedCallback under another name: handleBackPressed() is
// handleOnBackPressed().
package activity;

public abstract class BackPressedHandler extends androidx.activity.OnBackPressedCallback {
    public BackPressedHandler(boolean enabled) {
        super(enabled);
    }

    public abstract void handleBackPressed();

    @Override
    public final void handleOnBackPressed() {
        handleBackPressed();
    }
}
