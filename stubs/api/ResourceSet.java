// Stand-in for Play Services base: Api.ApiOptions.NoOptions (api.ResourceHolder.resources holds the one
// instance).
package api;

public final class ResourceSet implements ClientOptions {
}
