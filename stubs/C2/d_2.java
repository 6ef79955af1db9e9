// Stand-in for Play Services tasks: OnCompleteListener (R8 name C2.d_2), called with the finished task.
package C2;

public interface d_2 {
    void e(o_2 task);
}
