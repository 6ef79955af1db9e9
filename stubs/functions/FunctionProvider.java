// Stand-in for Apache POI's org.apache.poi.ss.formula.udf.UDFFinder, reached only by the hub's Excel export.
package functions;

public interface FunctionProvider {
}
