// Stand-in for app.guard.CriticalSection: a library-internal name that only the R8-merged hub classes reach: Firebase's data transport's SynchronizationGuard.
// Declaration only, with the members the hub code uses.
package app.guard;

public class CriticalSection {
}
