// Stand-in for p6.a_2: a library-internal name that only the R8-merged hub classes reach: Kotlin stdlib's kotlin.jvm.internal.markers.KMappedMarker.
// Declaration only, with the members the hub code uses.
package p6;

public interface a_2 {
}
