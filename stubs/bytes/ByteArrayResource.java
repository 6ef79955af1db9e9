// Stand-in for bytes.ByteArrayResource: a library-internal name that only the R8-merged hub classes reach (L-glide = BytesResource).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package bytes;

public class ByteArrayResource extends app.resource.Resource {
    public ByteArrayResource(byte[] p0) { }
}
