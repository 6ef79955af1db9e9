/*
 * Lazily creates one shared pair for the production server: an HTTP client built from a builder
 * whose v, x and w fields all take D6.b_2.b(), and a ProductionApi service built by a
 * ServiceContainer given that client, a base URL, two converter factories and one call adapter
 * factory.
 */
package app.api;

import C6.v_2;
import C6.w_2;

import K3.n_2;

import api2.ProductionApi;

import app.shim.ServiceContainer;

import java.util.ArrayList;

import t7.i;

/**
 * Singleton holding the HTTP client and the API service of the production server.
 */
public final class ProductionClient {
    public static ProductionClient instance;
    public final ProductionApi api;
    public final w_2 httpClient;

    public ProductionClient() {
        // Build OkHttp with timeouts
        v_2 clientBuilder = new w_2().a();
        clientBuilder.v = D6.b_2.b();
        clientBuilder.x = D6.b_2.b();
        clientBuilder.w = D6.b_2.b();

        this.httpClient = new w_2(clientBuilder);

        // Build the API service
        ServiceContainer container = new ServiceContainer(10);
        // The sigmanota.productionUrl system property, when set, replaces the fallback URL.
        container.setBaseUrl(System.getProperty("sigmanota.productionUrl", "https://service.example"));
        container.first = httpClient;
        t7.b_2 converterFactory = new t7.b_2(2);
        ArrayList converterFactories = (ArrayList) container.third;
        converterFactories.add(converterFactory);
        n_2 gson = new n_2();
        converterFactories.add(new v7.a_2(gson));
        i callAdapterFactory = new i(1);
        ((ArrayList) container.fourth).add(callAdapterFactory);

        this.api = (ProductionApi) container.buildRetrofit().create(ProductionApi.class);
    }

    /**
     * Gets singleton instance.
     */
    public static synchronized ProductionClient getInstance() {
        // Created once while the field is null; later calls return the same object.
        if (instance == null) {
            instance = new ProductionClient();
        }
        return instance;
    }
}
