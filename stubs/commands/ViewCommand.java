// Stand-in for commands.ViewCommand: a library-internal name that only the R8-merged hub classes reach: an interface implemented by the hub MultiTypeHolder; the library is not identified.
// Declaration only, with the members the hub code uses.
package commands;

public interface ViewCommand {
    default boolean onClick(android.view.View view) { throw new UnsupportedOperationException(); }
    default app.resource.Resource transcode(app.resource.Resource resource, options.LoadOptions options) { throw new UnsupportedOperationException(); }
}
