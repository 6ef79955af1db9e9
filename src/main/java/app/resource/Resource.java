package app.resource;

/**
 * An interface for wrapping a particular resource.
 */
public interface Resource {
  /**
   * Returns the class representing the type of resource this object wraps.
   */
  Class getResourceClass();

  /** Returns the resource itself. */
  Object get();

  /**
   * Returns the size of the wrapped resource.
   */
  int getSize();

  /**
   * Recycles the wrapped resource.
   */
  void recycle();
}
