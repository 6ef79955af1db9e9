// Stand-in for Play Services' OnSuccessListener: deliver(result) = onSuccess.
package tasks;

public interface SuccessListener {
    void deliver(Object result);
}
