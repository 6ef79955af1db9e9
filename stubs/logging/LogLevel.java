// Stand-in for logging.LogLevel: a library-internal name that only the R8-merged hub classes reach (L-apache-poi = log4j-api Level).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package logging;

public class LogLevel {
    public static Object DEBUG;
    public static Object WARN;
}
