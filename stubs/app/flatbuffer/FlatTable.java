// Stand-in for app.flatbuffer.FlatTable: a library-internal name that only the R8-merged hub classes reach: androidx emoji2's flatbuffers Table (emoji2 metadata).
// Declaration only, with the members the hub code uses.
package app.flatbuffer;

public class FlatTable {
    public int offset(int p0) { throw new UnsupportedOperationException(); }
    public int position;
    public Object buffer;
}
