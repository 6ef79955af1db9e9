package app.collections;

/** Stand-in for androidx.viewbinding.ViewBindings under the name app.collections.ViewBindings. */
public final class ViewBindings extends androidx.viewbinding.ViewBindings {
    private ViewBindings() {
    }
}
