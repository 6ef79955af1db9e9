/*
 * Returns the Random held by randomHolder, passing it to d_2.d with the label get(...) before the
 * cast.
 */
package random;

import B.f_2;

import o6.d_2;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {
    public final f_2 randomHolder = new f_2(7);

    @Override
    public final Random getRandom() {
        Object result = randomHolder.get();
        d_2.d(result, "get(...)");
        return (Random) result;
    }
}
