// Stand-in for app.push.PayloadData: a library-internal name that only the R8-merged hub classes reach: probably Firebase messaging internals (parcelable payload).
// Declaration only, with the members the hub code uses.
package app.push;

public class PayloadData {
    public PayloadData() { }
    public PayloadData(app.notification.BundleWrapper p0) { }
}
