package app.resource;

import cart.CartState;
import pools.FactoryPools;
import pools.StateVerifier;
import pools.StateVerifierOwner;
import profile.media.ProfileInstallerConsumer;

/**
 * Wraps a {@link Resource} and holds back its recycling while it is locked. Instances are pooled.
 */
public final class LockedResource implements Resource, StateVerifierOwner {
  /**
   * Pool of reusable wrappers; an instance goes back here only from recycle().
   */
  public static final CartState POOL =
      FactoryPools.createPool(
          20,
          new ProfileInstallerConsumer(9));

  public final StateVerifier stateVerifier = new StateVerifier();

  public Resource wrapped;
  public boolean locked;
  public boolean recyclePending;

  /**
   * Releases the lock and performs a {@link #recycle()} that was requested while the resource was
   * locked.
   */
  public final synchronized void unlock() {
    stateVerifier.throwIfRecycled();
    if (!locked) {
      throw new IllegalStateException("Already unlocked");
    }
    // Cleared before the pending recycle runs, so recycle() releases the resource instead of
    // deferring it again.
    locked = false;
    if (recyclePending) {
      recycle();
    }
  }

  @Override
  public final StateVerifier getStateVerifier() {
    return stateVerifier;
  }

  @Override
  public final Class getResourceClass() {
    return wrapped.getResourceClass();
  }

  @Override
  public final Object get() {
    return wrapped.get();
  }

  @Override
  public final int getSize() {
    return wrapped.getSize();
  }

  @Override
  public final synchronized void recycle() {
    stateVerifier.throwIfRecycled();
    // Recorded even while locked, so a later unlock() can finish the recycle.
    recyclePending = true;
    if (!locked) {
      wrapped.recycle();
      // Dropped before pooling so a reused wrapper holds no reference to the recycled resource.
      wrapped = null;
      POOL.release(this);
    }
  }
}
