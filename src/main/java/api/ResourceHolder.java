/*
 * The interface field is implicitly static and final, so every implementer shares one ResourceSet.
 */
package api;

public interface ResourceHolder {
    public ResourceSet resources = new ResourceSet();
}
