/*
 * Timer whose overridden methods all do nothing, so close never throws and no statistics change;
 * NO_OP is a shared instance for callers that need a timer but no measurement.
 */
package app.rules;

public final class NoOpTimer extends ElapsedTimer {
  public static final NoOpTimer NO_OP = new NoOpTimer("unusedTag");

  @Override
  public final void close() {
  }

  @Override
  public final void start2() {}

  @Override
  public final void record(long value) {}

  @Override
  public final void recordSince(long startMicros) {
  }

  public NoOpTimer(String name) {
    super(name);
  }
}
