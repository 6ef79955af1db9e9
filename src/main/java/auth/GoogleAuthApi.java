/*
 * Builds one static Api constant when the class loads, pairing a new client key with an auth
 * client builder under a fixed name.
 */
package auth;

import apiclient.Api;

import apikey.ClientKey;

public abstract class GoogleAuthApi {
    public static final Api GOOGLE_SIGN_IN_API;

    static {
        ClientKey clientKey = new ClientKey();
        AuthClientBuilder clientBuilder = new AuthClientBuilder(1);
        GOOGLE_SIGN_IN_API = new Api("Auth.GOOGLE_SIGN_IN_API", clientBuilder, clientKey, 4);
    }
}
