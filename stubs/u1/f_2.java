package u1;

/**
 * Stands for Glide's LifecycleListener: something that follows the start/stop/destroy of the
 * screen that loads images (a load Target is one).
 */
public interface f_2 {
}
