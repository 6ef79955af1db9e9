package x1;

/**
 * Stands for Glide's SizeReadyCallback: told the target's size once it is known.
 */
public interface f_2 {
}
