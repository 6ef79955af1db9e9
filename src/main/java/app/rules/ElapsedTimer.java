/*
 * Tracks the minimum, maximum and count of durations in microseconds read from the
 * elapsed-realtime clock: start2 stamps a start time, close or recordSince turns it into a
 * duration, and record folds each duration into the current window.
 */
package app.rules;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class ElapsedTimer implements Closeable {
  public static final HashMap REGISTRY = new HashMap();
  public long minValue = 2147483647L;
  public long maxValue = -2147483648L;
  public int count;
  public long startNanos;
  public long lastNanos;

  public ElapsedTimer(String name) {}

  /**
   * Throws while startNanos is zero, which means before start2 or after a window reset; e.g.
   * start2 at 5,000,000 µs and close at 5,003,200 µs records 3,200.
   */
  @Override
  public void close() {
    long start = this.startNanos;
    if (start == 0L) {
      throw new IllegalStateException("Did you forget to call start()?");
    }
    recordSince(start);
  }

  public void start2() {
    this.startNanos = SystemClock.elapsedRealtimeNanos() / 1000L;
  }

  public void record(long value) {
    long now = SystemClock.elapsedRealtimeNanos() / 1000L;
    long last = this.lastNanos;
    // Statistics are reset after a second without samples.
    if (last != 0L && now - last >= 1000000L) {
      this.startNanos = 0L;
      this.count = 0;
      this.minValue = 2147483647L;
      this.maxValue = -2147483648L;
    }
    this.lastNanos = now;
    this.count++;
    this.minValue = Math.min(this.minValue, value);
    this.maxValue = Math.max(this.maxValue, value);
    // Fires on the 50th, 100th and so on sample of the current window.
    if (this.count % 50 == 0) {
      Locale locale = Locale.US;
      StatsReporter.report();
    }
    // At 500 samples the window restarts, which also clears startNanos.
    if (this.count % 500 == 0) {
      this.count = 0;
      this.startNanos = 0L;
      this.minValue = 2147483647L;
      this.maxValue = -2147483648L;
    }
  }

  public void recordSince(long startMicros) {
    record(SystemClock.elapsedRealtimeNanos() / 1000L - startMicros);
  }
}
