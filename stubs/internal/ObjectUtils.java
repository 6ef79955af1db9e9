package internal;

/**
 * Play Services' internal Objects helper (common.Objects, null-safe equality) under the other name
 * the sign-in options use.
 */
public final class ObjectUtils extends common.Objects {
    private ObjectUtils() {
    }
}
