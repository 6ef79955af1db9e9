package api;

/**
 * Stands for Play Services' Api.ApiOptions: the options a client of an Api is built with.
 */
public interface ClientOptions {
}
