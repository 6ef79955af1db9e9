// Stand-in for N3.FieldReader: Gson's TypeAdapter as a reflective field binding reads with it (b = read), reached only by N3.v_2. Declaration only.
// Declaration only, with the members the hub code uses.
package N3;

public class FieldReader {
    public Object b(S3.a_2 reader) { throw new UnsupportedOperationException(); }
}
