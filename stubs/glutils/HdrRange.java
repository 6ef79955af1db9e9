// Stand-in for glutils.HdrRange: CameraX's DynamicRange, reached only by the hub app.push.DispatchTask. Declaration only.
// Declaration only, with the members the hub code uses.
package glutils;

public class HdrRange {
    public boolean isHdr() { throw new UnsupportedOperationException(); }
}
