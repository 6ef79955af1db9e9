/*
 * Shared Callable that does nothing and returns null; MobileVisionBase schedules it to run after
 * the model loads.
 */
package app.vision;

import logging.TaggedLogger;

import java.util.concurrent.Callable;

public final class EmptyTask implements Callable {
  public static final EmptyTask INSTANCE = new EmptyTask();

  @Override
  public final Object call() {
    TaggedLogger logger = MobileVisionBase.logger;
    return null;
  }
}
