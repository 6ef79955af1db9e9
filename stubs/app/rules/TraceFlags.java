// Stand-in for app.rules.TraceFlags: a library-internal name that only the R8-merged hub classes reach: probably ML Kit internals (trace mode).
// Declaration only, with the members the hub code uses.
package app.rules;

public class TraceFlags {
    public static int mode;
}
