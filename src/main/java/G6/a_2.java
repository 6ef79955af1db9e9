/*
 * Interceptor step, shared through the single instance a, that opens an exchange for the chain's
 * call. It checks the call's flags under the call's lock, asks the call's connection for a result
 * built from three chain values and the client, and stores that result in two call fields as an
 * exchange. It then marks the call and proceeds down a copy of the chain that carries the
 * exchange.
 */
package G6;

import C6.C_2;
import C6.r_2;
import C6.w_2;

import java.io.IOException;

public final class a_2 implements r_2 {
    public static final a_2 a;

    static {
        a = new a_2();
    }

    @Override
    public final C_2 a(H6.f_2 realInterceptorChain) {
        try {
            H6.d_2 response;
            j_2 call = realInterceptorChain.a;
            // The call must have Y set and both X and W clear, or this step fails with
            // IllegalStateException; holding the lock keeps these reads consistent with the writes
            // further down.
            synchronized (call) {
                if (!call.Y) {
                    throw new IllegalStateException("released");
                }
                if (call.X) {
                    throw new IllegalStateException("Check failed.");
                }
                if (call.W) {
                    throw new IllegalStateException("Check failed.");
                }
            }
            f_2 connection = call.T;
            o6.d_2.b(connection);
            w_2 client = call.b;
            o6.d_2.e(client, "client");
            try {
                // The final flag passed to the connection is true for every request method other
                // than "GET", read from the chain's request field e.
                response = connection.a(realInterceptorChain.f, realInterceptorChain.g, realInterceptorChain.h, client.S, !o6.d_2.a(realInterceptorChain.e.c, "GET")).j(client, realInterceptorChain);
            } catch (o_2 e) {
                connection.c(e.O);
                throw e;
            } catch (IOException e2) {
                connection.c(e2);
                throw new o_2(e2);
            }
            e exchange = new e(call, connection, response);
            call.V = exchange;
            call.a0 = exchange;
            // Setting W and X makes any later pass through this step on the same call fail the
            // checks above.
            synchronized (call) {
                call.W = true;
                call.X = true;
            }
            // Z is read only after the exchange is stored, so a call flagged during the connect
            // still fails here with IOException "Canceled".
            if (call.Z) {
                throw new IOException("Canceled");
            } else {
                return H6.f_2.a(realInterceptorChain, 0, exchange, null, 61).b(realInterceptorChain.e);
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave through rethrowUnchecked with their type unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
