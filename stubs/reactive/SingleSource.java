// Stand-in for reactive.SingleSource: a library-internal name that only the R8-merged hub classes reach: RxJava internals (Single, SingleObserver, SingleSource).
// Declaration only, with the members the hub code uses.
package reactive;

public class SingleSource extends reactive.Single {
}
