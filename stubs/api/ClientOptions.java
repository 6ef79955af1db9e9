// Stand-in for Play Services base: Api.ApiOptions, the options a client is built with.
package api;

public interface ClientOptions {
}
