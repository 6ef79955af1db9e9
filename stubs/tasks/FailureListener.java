// Stand-in for Play Services tasks: OnFailureListener, called with the task's exception.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
