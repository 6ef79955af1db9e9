// Stands for androidx.lifecycle.LifecycleOwner under its R8 name (the value a fragment's view-lifecycle-owner
// live data carries, seen by the dialog fragment's observer).
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
}
