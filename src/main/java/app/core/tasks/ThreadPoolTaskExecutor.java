/*
 * Holds a fixed pool of four worker threads made by PoolThreadFactory, a shared lock object, and a
 * volatile Handler field that starts null.
 */
package app.core.tasks;

import android.os.Handler;

import app.collections.TaskExecutorBase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.threading.PoolThreadFactory;

public final class ThreadPoolTaskExecutor extends TaskExecutorBase {
    public volatile Handler mainHandler = null;
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new PoolThreadFactory(1));
}
