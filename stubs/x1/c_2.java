package x1;

/**
 * Stands for Glide's Request: one image load, kept by the Target it loads into.
 */
public interface c_2 {
}
