// Stand-in for messaging.PendingIntentJob: a library-internal name that only the R8-merged hub classes reach (L-firebase-messaging (WithinAppServiceConnection.BindRequest)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package messaging;

public class PendingIntentJob {
    public android.content.Intent intent;
    public messaging.JobCompletion completion;
}
