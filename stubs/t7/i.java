package t7;

import I5.h;

import app.ticket.CausaleTicketBinding;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * Stand-in for Retrofit's call-adapter factories (R8-merged class, the kind picks one): kind 0 is the
 * default one (service methods returning the Call type d_2, callbacks on the executor), kind 1 the
 * RxJava one (methods returning the Single type I5.h, of M_2&lt;T&gt; or of the body itself).
 */
public final class i {
    public final int kind;
    public final Executor executor;

    public i(int kind) {
        this(kind, null);
    }

    public i(int kind, Executor executor) {
        this.kind = kind;
        this.executor = executor;
    }

    private static Type arg(Type type) {
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException("return type must be parameterized: " + type);
        }
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    private static Class<?> raw(Type type) {
        return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    }

    /** The body type of calls declared with returnType, or null when this factory does not serve it. */
    public Type responseType(Type returnType) {
        Class<?> raw = raw(returnType);
        if (kind == 0 && raw == d_2.class) {
            return arg(returnType);
        }
        if (kind == 1 && (raw == h.class || raw == Single.class)) {
            Type inner = arg(returnType);
            return raw(inner) == M_2.class ? arg(inner) : inner;
        }
        return null;
    }

    /** The object the service method returns for the call. */
    public Object adapt(Type returnType, CausaleTicketBinding.HttpCall<Object> call) {
        if (kind == 0) {
            return new d_2<Object>() {
                @Override
                public void d(g_2<Object> callback) {
                    call.enqueue(this, callback, executor);
                }
            };
        }
        boolean wholeResponse = raw(arg(returnType)) == M_2.class;
        return new h<Object>() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                Single.fromCallable(() -> {
                    M_2<Object> response = call.execute();
                    if (wholeResponse) {
                        return response;
                    }
                    if (!response.a.k()) {
                        throw new u7.c_2(response);
                    }
                    return response.b;
                }).subscribe(observer);
            }
        };
    }
}
