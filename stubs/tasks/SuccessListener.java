// Stand-in for Play Services tasks: OnSuccessListener, called with the task's result.
package tasks;

public interface SuccessListener {
    void deliver(Object result);
}
