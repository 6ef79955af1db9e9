package api;

/**
 * Stand-in for Gson's JsonNull under another name the code uses: INSTANCE is the JSON null value (a
 * json.ApiError, so it reads as null wherever the code checks for that).
 */
public final class ApiError extends json.ApiError {
    public static final ApiError INSTANCE = new ApiError();

    private ApiError() {
        super();
    }
}
