// Stands for androidx.lifecycle.LiveData as R8 renamed it, seen from the read side: d() = getValue().
// An interface so that D_2 (the real MutableLiveData under its R8 name) can be held in B_2 variables.
package androidx.lifecycle;

public interface B_2 {
    /** getValue() */
    Object d();
}
