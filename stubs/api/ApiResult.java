package api;

/**
 * Stands for Play Services' Result: the outcome of an API call (a Status, or a result carrying one).
 */
public interface ApiResult {
}
