// Stand-in for logger.EventLogger: a library-internal name that only the R8-merged hub classes reach (L-apache-poi = log4j-api Logger (atLevel)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package logger;

public class EventLogger {
    public <R> R atLevel(java.lang.Object p0) { throw new UnsupportedOperationException(); }
}
