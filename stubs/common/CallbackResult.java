package common;

/**
 * Play Services' Result (api.ApiResult) under the name ResultCallback uses.
 */
public interface CallbackResult extends api.ApiResult {
}
