// Stand-in for decoder.HeaderListener: a library-internal name that only the R8-merged hub classes reach: CameraX's or Android's ImageDecoder.OnHeaderDecodedListener.
// Declaration only, with the members the hub code uses.
package decoder;

public class HeaderListener implements android.graphics.ImageDecoder.OnHeaderDecodedListener {
    public HeaderListener() { }
    public HeaderListener(int p0, int p1, options.Options p2) { }
    public void onHeaderDecoded(android.graphics.ImageDecoder p0, android.graphics.ImageDecoder.ImageInfo p1, android.graphics.ImageDecoder.Source p2) { throw new UnsupportedOperationException(); }
}
