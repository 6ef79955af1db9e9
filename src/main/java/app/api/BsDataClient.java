/*
 * Lazily creates one shared pair for the ticket data server: an HTTP client built from a builder
 * whose v, x and w fields all take D6.b_2.b(), and a TicketApi service built by a ServiceContainer
 * that is given that client, a base URL, two converter factories and one call adapter factory.
 */
package app.api;

import C6.v_2;
import C6.w_2;

import K3.n_2;

import api2.TicketApi;

import app.shim.ServiceContainer;

import java.util.ArrayList;

import t7.i;

/**
 * Singleton holding the HTTP client and the API service of the data server.
 */
public final class BsDataClient {
    public static BsDataClient instance;
    public final TicketApi api;
    public final w_2 httpClient;

    public BsDataClient() {
        // Build OkHttp with timeouts
        v_2 clientBuilder = new w_2().a();
        clientBuilder.v = D6.b_2.b();
        clientBuilder.x = D6.b_2.b();
        clientBuilder.w = D6.b_2.b();

        this.httpClient = new w_2(clientBuilder);

        // Build the API service
        ServiceContainer container = new ServiceContainer(10);
        container.setBaseUrl(System.getProperty("sigmanota.ticketUrl", "https://records.example/"));
        container.first = httpClient;
        t7.b_2 converterFactory = new t7.b_2(2);
        ArrayList converterFactories = (ArrayList) container.third;
        converterFactories.add(converterFactory);
        n_2 gson = new n_2();
        converterFactories.add(new v7.a_2(gson));
        i callAdapterFactory = new i(1);
        ((ArrayList) container.fourth).add(callAdapterFactory);

        // Called only after both factory lists are filled, so the service is built with all three
        // factories.
        this.api = (TicketApi) container.buildRetrofit().create(TicketApi.class);
    }

    /**
     * Gets singleton instance.
     */
    public static synchronized BsDataClient getInstance() {
        // The class lock makes concurrent first callers share one instance.
        if (instance == null) {
            instance = new BsDataClient();
        }
        return instance;
    }
}
