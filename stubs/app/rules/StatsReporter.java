package app.rules;

import android.util.Log;

/**
 * Stands for ML Kit's timer statistics log line, which ElapsedTimer asks for every 50th sample.
 * The shrunk caller passes no values, so the line only marks that a report was due.
 */
public final class StatsReporter {
    private StatsReporter() {
    }

    public static void report() {
        Log.d("ElapsedTimer", "timer statistics report");
    }
}
