// Stand-in for Play Services maps: IMarkerDelegate under the name app.mapsinternal.IntEncoding (see p2.c_2).
package app.mapsinternal;

public interface IntEncoding extends p2.c_2 {
}
