package json;

/**
 * Stand-in for Gson's JsonNull under the name the code uses: INSTANCE is the JSON null value
 * (api.ApiError is the same under another name).
 */
public class ApiError extends K3.s_2 {
    public static final ApiError INSTANCE = new ApiError();

    protected ApiError() {
        super();
    }
}
