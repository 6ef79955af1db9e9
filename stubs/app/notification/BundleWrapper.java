// Stand-in for app.notification.BundleWrapper: a library-internal name that only the R8-merged hub classes reach: Firebase messaging's NotificationParams.
// Declaration only, with the members the hub code uses.
package app.notification;

public class BundleWrapper {
    public BundleWrapper() { }
    public static boolean isValid(android.os.Bundle p0) { throw new UnsupportedOperationException(); }
    public BundleWrapper(android.os.Bundle p0) { }
}
