/*
 * Serves two roles through separate shared instances. As a failure listener it logs model preload
 * errors at error level when the logger's tag allows it. As a component factory it builds a new
 * instance, but only when no IoUtils components are registered.
 */
package app.vision;

import android.util.Log;

import app.DetailBinding;
import app.Logger2;
import components.ComponentFactory;
import components.ComponentKey;
import logging.TaggedLogger;
import tasks.FailureListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ModelPreloader implements FailureListener, ComponentFactory {
  public static final ModelPreloader COMPONENT = new ModelPreloader();

  public static final ModelPreloader INSTANCE = new ModelPreloader();

  @Override
  public void onFailure(Exception e) {
    TaggedLogger logger = MobileVisionBase.logger;
    // Level 6 is Log.ERROR, so the message is emitted only when error logging is enabled for the
    // tag.
    if (Log.isLoggable((String) logger.tag, 6)) {
      Log.e("MobileVisionBase", logger.format("Error preloading model resource"), e);
    }
  }

  @Override
  public Object getComponents(DetailBinding r) {
    Set set = r.getAll(ComponentKey.of(IoUtils.class));
    ModelPreloader container = new ModelPreloader();
    HashMap map = new HashMap();
    HashMap map2 = new HashMap();
    Iterator it = set.iterator();
    // An empty set returns the fresh instance; any registered element instead leads to the
    // exception from Logger2.unexpectedElement being thrown.
    if (!it.hasNext()) {
      return container;
    }
    throw Logger2.unexpectedElement(it);
  }
}
