// Stand-in for app.quirk.QuirkList: CameraX's Quirks (the device quirks that apply), reached only by the hub classes' camera cases; none are known here, so every lookup finds nothing.
// Declaration only, with the members the hub code uses.
package app.quirk;

public class QuirkList {
    public final java.util.List<Object> quirks = new java.util.ArrayList<>();
    public Object get(Class<?> quirkClass) { for (Object q : quirks) if (quirkClass.isInstance(q)) return q; return null; }
}
