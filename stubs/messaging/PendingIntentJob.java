// Stand-in for messaging.PendingIntentJob: a library-internal name that only the R8-merged hub classes reach: Firebase messaging internals (WithinAppServiceConnection.BindRequest).
// Declaration only, with the members the hub code uses.
package messaging;

public class PendingIntentJob {
    public android.content.Intent intent;
    public messaging.JobCompletion completion;
}
