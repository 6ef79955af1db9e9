/*
 * Shares a model loader among detectors and ties its teardown to the lifecycle. The constructor
 * raises the loader's reference count and schedules the empty task after loading, with
 * ModelPreloader logging any failure. close, also called on ON_DESTROY, runs once: it cancels the
 * task queue and submits a task built from the loader and a new CompletionSource to the loader's
 * work queue on the same executor.
 */
package app.vision;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.n_2;

import app.ticket.map.DelegateHub;
import cancel.TypeTag;
import detector.ModelTask;
import logging.TaggedLogger;
import runnables.IndexedRunnable;
import tasks.CompletionSource;
import tasks.ListenerExecutors;
import tasks.PendingTask;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MobileVisionBase implements Closeable, LifecycleObserver {

  public static final TaggedLogger logger = new TaggedLogger("MobileVisionBase", "");

  public final ModelTask loader;

  /**
   * Its token is passed to runAfterLoad in the constructor, and close calls cancel on it.
   */
  public final TypeTag taskQueue = new TypeTag(3);

  public final AtomicBoolean closed = new AtomicBoolean(false);

  public final Executor executor;

  public MobileVisionBase(ModelTask loader, Executor executor) {
    this.loader = loader;
    this.executor = executor;
    loader.refCount.incrementAndGet();

    DelegateHub token = (DelegateHub) taskQueue.token;
    PendingTask task = loader.runAfterLoad(executor, EmptyTask.INSTANCE, token);
    ModelPreloader preloader = ModelPreloader.COMPONENT;
    task.getClass();
    task.addFailureListener(ListenerExecutors.DEFAULT, preloader);
  }

  @Override
  @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
  public synchronized void close() {
    // getAndSet makes any later call, such as the lifecycle call after a manual close, return
    // immediately.
    if (closed.getAndSet(true)) {
      return;
    }
    taskQueue.cancel();
    ModelTask localRef = loader;
    Executor executor = this.executor;
    // The constructor raised this count, so a value of zero or less throws IllegalStateException
    // instead of submitting the task.
    if (localRef.refCount.get() <= 0) {
      throw new IllegalStateException();
    }
    CompletionSource task = new CompletionSource();
    IndexedRunnable task2 = new IndexedRunnable(localRef, 18, task);
    localRef.workQueue.submit(task2, executor);
  }
}
