package apiclient;

import apikey.ClientKey;

/**
 * Stands for Play Services' Api: a named API with the builder of its client and the key that
 * identifies that client.
 */
public final class Api {
    public final String name;
    public final Object clientBuilder;
    public final ClientKey clientKey;
    public final int kind;

    public Api(String name, Object clientBuilder, ClientKey clientKey, int kind) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
        this.kind = kind;
    }
}
