// Stand-in for app.resource.ModificaCensimentoBinding: a library-internal name that only the R8-merged hub classes reach: Glide's LoadPath.
// Declaration only, with the members the hub code uses.
package app.resource;

public class ModificaCensimentoBinding {
    public ModificaCensimentoBinding() { }
    public ModificaCensimentoBinding(java.lang.Class p0, java.lang.Class p1, java.lang.Class p2, java.util.List p3, app.transcode.Protobuf p4, Object p5) { }
}
