/*
 * Runs one detection on an image as a Callable so it can be handed to an executor. It picks a
 * timer, starts it, passes the image to the detector's loader, and closes the timer on both
 * success and failure before returning the resulting list or rethrowing the error.
 */
package app.vision;

import detector.VisionDetector;
import errors.VisionException;
import com.google.mlkit.vision.common.InputImage;

import app.rules.NoOpTimer;
import app.rules.ElapsedTimer;
import app.rules.TraceFlags;
import app.rules.TraceInit;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class DetectorTask implements Callable {

  public final VisionDetector detector;

  public final InputImage input;

  public DetectorTask(VisionDetector detector, InputImage input) {
    this.detector = detector;
    this.input = input;
  }

  @Override
  public final Object call() throws VisionException {
    MobileVisionBase base = detector;
    InputImage image = input;
    HashMap map = ElapsedTimer.REGISTRY;
    TraceInit.ensure();
    int mode = TraceFlags.mode;
    TraceInit.ensure();
    ElapsedTimer timer;
    if (!Boolean.parseBoolean("")) {
      timer = NoOpTimer.NO_OP;
    } else {
      HashMap registry = ElapsedTimer.REGISTRY;
      // The registry caches one timer per name, creating it on first use and reusing it
      // afterwards.
      if (registry.get("detectorTaskWithResource#run") == null) {
        registry.put(
            "detectorTaskWithResource#run", new ElapsedTimer("detectorTaskWithResource#run"));
      }
      timer = (ElapsedTimer) registry.get("detectorTaskWithResource#run");
    }
    timer.start2();
    List list;
    try {
      list = base.loader.process(image);
    } catch (Throwable e1) {
      try {
        timer.close();
      } catch (Throwable e2) {
        try {
          Object[] args = {e2};
          Class[] types = {Throwable.class};
          Throwable.class.getDeclaredMethod("addSuppressed", types).invoke(e1, args);
        } catch (Exception e3) {
        }
      }
      throw e1;
    }
    // On success the timer is closed before the list is returned, so each start2 call is matched
    // by one close on either path.
    timer.close();
    return list;
  }
}
