// Stand-in for futures.Consumer: a library-internal name that only the R8-merged hub classes reach (L-unidentified (interface implemented by hub DispatchTask)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package futures;

public interface Consumer {
    void forwardResult(camera.ResultEvent resultEvent);
}
