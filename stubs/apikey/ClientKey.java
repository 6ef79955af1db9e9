package apikey;

/**
 * Stands for Play Services' Api.ClientKey: an identity token that names one Api's client.
 */
public final class ClientKey {
}
