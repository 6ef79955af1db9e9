// Stand-in for messaging.JobCompletion: Firebase messaging's job completion (a TaskCompletionSource), reached only by the hub app.DispatchRunnable. Declaration only.
// Declaration only, with the members the hub code uses.
package messaging;

public class JobCompletion {
    public void complete(Object result) { throw new UnsupportedOperationException(); }
}
