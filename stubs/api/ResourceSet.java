package api;

/**
 * Stands for Play Services' Api.ApiOptions.NoOptions: the options of an Api that takes none
 * (ResourceHolder.resources, shared by every client built without options).
 */
public final class ResourceSet implements ClientOptions {
}
