package t7;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for the future of Retrofit's CompletableFuture call adapter under the name the code
 * uses: a real java.util.concurrent.CompletableFuture (complete / completeExceptionally).
 */
public class h<T> extends CompletableFuture<T> {
}
