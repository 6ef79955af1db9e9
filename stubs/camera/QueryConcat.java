// R8 outline (not a library), reached only by the hub app.binding.ResultHolder: the ordinal of an unboxed
// enum value (R8 keeps enum values as ordinal + 1).
package camera;

public class QueryConcat {
    public static int ordinalOf(int value) {
        return value - 1;
    }
}
