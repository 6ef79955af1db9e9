package com.pridevan.sigmanota.SQLLite.synced;

/**
 * Collects the outcome of totalCalls calls. onSuccess runs at most once, after the last success.
 * onFailure runs at most once, on the first failure.
 */
public class ApiCoordinator {
    private int totalCalls; // numero di chiamate da attendere
    private int successCount = 0; // contatore di successi
    private boolean hasFailed = false; // flag per sapere se abbiamo già chiamato il failure
    private final Object lock = new Object(); // per sincronizzare l'accesso concorrente

    private Runnable onSuccess; // callback se tutti riescono
    private Runnable onFailure; // callback se anche una sola chiamata fallisce

    public ApiCoordinator(int totalCalls, Runnable onSuccess, Runnable onFailure) {
        this.totalCalls = totalCalls;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public void onCallSuccess() {
        synchronized (lock) {
            if (hasFailed) return; // puoi ignorare se già fallito

            successCount++;
            // The check is equality, not >=, so onSuccess runs once: with totalCalls 3 it runs on
            // the third success, and later extra successes never match. A totalCalls of 0 never
            // matches.
            if (successCount == totalCalls) {
                // This runs while the lock is held, so other threads reporting results wait until
                // it returns.
                onSuccess.run(); // tutte riuscite → chiama il callback di successo
            }
        }
    }

    public void onCallFailure() {
        synchronized (lock) {
            if (!hasFailed) {
                hasFailed = true; // segna il fallimento una sola volta
                onFailure.run();
            }
        }
    }
}
