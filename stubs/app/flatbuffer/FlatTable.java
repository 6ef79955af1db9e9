// Stand-in for app.flatbuffer.FlatTable: a library-internal name that only the R8-merged hub classes reach (L-androidx.emoji2 = flatbuffers Table (emoji2 metadata)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.flatbuffer;

public class FlatTable {
    public int offset(int p0) { throw new UnsupportedOperationException(); }
    public int position;
    public Object buffer;
}
