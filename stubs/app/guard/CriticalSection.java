// Stand-in for app.guard.CriticalSection: a library-internal name that only the R8-merged hub classes reach (L-firebase-datatransport = SynchronizationGuard).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.guard;

public class CriticalSection {
}
