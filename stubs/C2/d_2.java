// Stand-in for Play Services' OnCompleteListener under its R8 name: e(task) = onComplete.
package C2;

public interface d_2 {
    void e(o_2 task);
}
