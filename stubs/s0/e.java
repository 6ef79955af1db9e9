package s0;

/**
 * Stand-in for an androidx.core.view callback interface (R8 name e) that only the code's merged
 * delegate class implements; it declares nothing the code calls.
 */
public interface e {
}
