// Stand-in for CameraX's Config.Option (androidx.camera.core.impl.Config.Option): the key of one
// use-case setting. Keys with the same id are the same key.
package app;

public class OptionKey {
    public final String id;

    public OptionKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OptionKey && ((OptionKey) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
