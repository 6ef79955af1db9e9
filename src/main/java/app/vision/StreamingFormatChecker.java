/*
 * Tracks the timing of frames passed to a detector and logs a warning when frames whose format is
 * -1 arrive quickly. It keeps the times of the latest five such frames. If all five fall within
 * five seconds, it warns, but at most once per five seconds.
 */
package app.vision;

import checks.Checks;
import com.google.mlkit.vision.common.InputImage;
import logging.TaggedLogger;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public final class StreamingFormatChecker {

  public static final TaggedLogger logger = new TaggedLogger("StreamingFormatChecker", "");

  /**
   * Holds up to five elapsed-realtime timestamps, oldest first.
   */
  public final LinkedList frameTimestamps = new LinkedList<>();
  /**
   * -1 means no warning has been logged yet.
   */
  public long lastWarningTime = -1;

  public final void checkFrame(InputImage image) {
    if (image.format != -1) {
      return;
    }
    long now = SystemClock.elapsedRealtime();
    Long timestamp = now;
    LinkedList linkedList = frameTimestamps;
    linkedList.add(timestamp);
    if (linkedList.size() > 5) {
      linkedList.removeFirst();
    }
    // Nothing is checked until five frames have been recorded.
    if (linkedList.size() != 5) {
      return;
    }
    Long first = (Long) linkedList.peekFirst();
    Checks.checkNotNull(first);
    // Example: if the oldest of five frames came at 1000 ms and now is 4000 ms, the 3000 ms span
    // is under 5000, so a warning may follow; a span of 5000 ms or more returns.
    if (now - first >= 5000) {
      return;
    }
    if (lastWarningTime != -1
        && now - lastWarningTime < TimeUnit.SECONDS.toMillis(5)) {
      return;
    }
    lastWarningTime = now;
    TaggedLogger log = logger;
    // Level 5 is Log.WARN, so the warning appears only when warn logging is enabled for the tag.
    if (Log.isLoggable((String) log.tag, 5)) {
      Log.w(
          "StreamingFormatChecker",
          log.format(
              "ML Kit has detected that you seem to pass camera frames to the detector "
                  + "as a Bitmap object. This is inefficient. Please use YUV_420_888 format for "
                  + "camera2 API or NV21 format for (legacy) camera API and directly pass down "
                  + "the byte array to ML Kit."));
    }
  }
}
