/*
 * Supplies the calling thread's own ThreadLocalRandom as this provider's Random, so threads do not
 * share one generator.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;
import random.RandomProvider;

public final class ThreadLocalRandomProvider extends RandomProvider {

    @Override
    public final Random getRandom() {
        ThreadLocalRandom random = java.util.concurrent.ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(random, "current(...)");
        return random;
    }
}
