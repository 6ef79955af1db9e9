// Stand-in for Apache POI's org.apache.poi.ss.formula.udf.DefaultUDFFinder, reached only by the hub's Excel export.
package functions;

public class DefaultFunctions implements FunctionProvider {
    public static final DefaultFunctions INSTANCE = new DefaultFunctions();
}
