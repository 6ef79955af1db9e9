// Stand-in for format.ErrorCode: a library-internal name that only the R8-merged hub classes reach: Apache POI's org.apache.poi.ss.usermodel.FormulaError.
// Declaration only, with the members the hub code uses.
package format;

public class ErrorCode {
    public static format.ErrorCode NULL;
    public static format.ErrorCode DIV0;
    public static format.ErrorCode VALUE;
    public static format.ErrorCode REF;
    public static format.ErrorCode NAME;
    public static format.ErrorCode NUM;
    public static format.ErrorCode NA;
    public static format.ErrorCode FUNCTION_NOT_IMPLEMENTED;
    public static format.ErrorCode CIRCULAR_REF;
    public static boolean isStandardCode(int p0) { throw new UnsupportedOperationException(); }
    public static format.ErrorCode forCode(int p0) { throw new UnsupportedOperationException(); }
    public java.lang.String text;
}
