/*
 * Exposes one static int array holding a single constant.
 */
package resources;

public abstract class ResourceIds {
    public static final int[] ids = {2130904163};
}
