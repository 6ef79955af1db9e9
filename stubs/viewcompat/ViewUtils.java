package viewcompat;

/** Stand-in for androidx.core ViewCompat.requestApplyInsets under the name viewcompat.ViewUtils (s0.H_2). */
public final class ViewUtils extends s0.H_2 {
    private ViewUtils() {
    }
}
