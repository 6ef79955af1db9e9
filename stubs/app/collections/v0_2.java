// Stand-in for RxJava's Exceptions.throwIfFatal under the name the code uses (app.collections.v0_2.a):
// rethrows a fatal error (VirtualMachineError, LinkageError), leaves any other throwable to the caller.
package app.collections;

import io.reactivex.rxjava3.exceptions.Exceptions;

public class v0_2 {
    public static void a(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
