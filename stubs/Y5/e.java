// Stand-in for RxJava's Schedulers under the name the code uses (Y5.e): a = the I/O scheduler
// (io.reactivex.rxjava3.schedulers.Schedulers.io()).
package Y5;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class e {
    public static final I5.g_2 a = new I5.g_2(Schedulers.io());

    private e() {
    }
}
