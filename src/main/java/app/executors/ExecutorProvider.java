/*
 * Four shared factory instances each fetch an Executor from the container passed to j and wrap it
 * in a w_2. The type field picks the qualifier class for the lookup: 0 uses n3.a_2, 1 uses c_2 and
 * 2 uses b_2. Any other value, including 3, uses n3.d_2. The lookup result goes through o6.d_2.d
 * with a message naming the qualified lookup before it is cast to Executor.
 */
package app.executors;

import A.f_2;

import java.util.concurrent.Executor;

import n3.b_2;
import n3.c_2;

import o3.d_2;
import o3.q_2;

import w6.w_2;

public final class ExecutorProvider implements d_2 {

    public static final ExecutorProvider EXECUTOR_FACTORY_0 = new ExecutorProvider(0);
    public static final ExecutorProvider EXECUTOR_FACTORY_1 = new ExecutorProvider(1);
    public static final ExecutorProvider EXECUTOR_FACTORY_2 = new ExecutorProvider(2);
    public static final ExecutorProvider EXECUTOR_FACTORY_3 = new ExecutorProvider(3);

    /**
     * Set once in the constructor and read on every call to j, so one instance always resolves the
     * same qualifier.
     */
    public final int type;

    public ExecutorProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object j(f_2 detailBinding) {

        switch (this.type) {

            case 0: {

                Object o = detailBinding.e(new q_2(n3.a_2.class, Executor.class));
                o6.d_2.d(o, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor = (Executor) o;

                return new w_2(executor);
            }

            case 1: {

                Object o = detailBinding.e(new q_2(c_2.class, Executor.class));
                o6.d_2.d(o, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor = (Executor) o;

                return new w_2(executor);
            }

            case 2: {

                Object o = detailBinding.e(new q_2(b_2.class, Executor.class));
                o6.d_2.d(o, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor = (Executor) o;

                return new w_2(executor);
            }

            // Every type outside 0 to 2 lands here, so a new instance built with an unlisted
            // number gets the n3.d_2 executor rather than an error.
            default: {

                Object o = detailBinding.e(new q_2(n3.d_2.class, Executor.class));
                o6.d_2.d(o, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor = (Executor) o;

                return new w_2(executor);
            }
        }
    }
}
