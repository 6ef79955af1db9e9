// Stands for the OnBackInvokedCallback that androidx.activity registers with the platform's
// OnBackInvokedDispatcher for its back callbacks (a platform OnBackInvokedCallback under another name).
package navigation;

public interface BackCallback extends android.window.OnBackInvokedCallback {
}
