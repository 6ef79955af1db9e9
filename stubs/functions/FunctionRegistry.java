// Stand-in for Apache POI's org.apache.poi.ss.formula.udf.AggregatingUDFFinder, reached only by the hub's Excel export.
package functions;

public class FunctionRegistry implements FunctionProvider {
    public final FunctionProvider[] providers;

    public FunctionRegistry(FunctionProvider[] providers) {
        this.providers = providers.clone();
    }
}
