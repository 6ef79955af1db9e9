package app.shim;

import app.core.MainExecutor;
import app.http.CallProvider;
import app.http.NetClient;
import app.http.UrlBuilder;
import app.http.WebAddress;
import app.rest.DefaultFactories;
import app.rest.RestDefaults;
import app.rest.StandardConverter;
import app.ticket.CausaleTicketBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Retrofit.Builder case (variant 10) of the first commit's R8-merged
 * src/main/java/app/shim/ServiceContainer.java, which stays out of the build: its other cases
 * (fragment store, location updates, action-mode menus, startup worker, status_item binding) reach
 * about 45 missing fragment/location/menu classes. The members below are the first commit's own
 * lines for the builder case; drop this file when the whole class comes in. It sits under
 * stubs/partial/ (not stubs/app/shim/) so that the pom's exclude of the first-commit file does not
 * also leave this one out.
 */
public final class ServiceContainer {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    // The variant selects which containers back the four slots.
    public ServiceContainer(int variant) {
        switch (variant) {
            case 10:
                // Variant 10 leaves first and second null. The default branch leaves fourth null.
                this.third = new ArrayList<>();
                this.fourth = new ArrayList<>();
                return;
            default:
                throw new UnsupportedOperationException("variant " + variant + " is not in this stand-in");
        }
    }

    /**
     * The last path segment must be empty, meaning the URL ends in a slash. A path of /api/ is
     * accepted and /api is rejected.
     */
    public void setBaseUrl(String str) {
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, str);
        WebAddress url = urlBuilder.build();
        ArrayList pathSegments = url.pathSegments;
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            this.second = url;
            return;
        }
        throw new IllegalArgumentException("baseUrl must end in /: ".concat(url.toString()));
    }

    /**
     * Slots: first is the call provider, second is the base URL, third holds the extra converters
     * and fourth holds the adapter factories. A null provider falls back to NetClient.
     */
    public CausaleTicketBinding buildRetrofit() {
        ArrayList converters = (ArrayList) this.third;
        WebAddress baseUrl = (WebAddress) this.second;
        if (baseUrl != null) {
            CallProvider callProvider = (CallProvider) this.first;
            if (callProvider == null) {
                callProvider = new NetClient();
            }
            MainExecutor callbackExecutor = RestDefaults.callbackExecutor;
            DefaultFactories factories = RestDefaults.factories;
            ArrayList adapterFactories = new ArrayList((ArrayList) this.fourth);
            List defaultAdapterFactories = factories.callAdapterFactories(callbackExecutor);
            adapterFactories.addAll(defaultAdapterFactories);
            List defaultConverters = factories.converterFactories();
            ArrayList allConverters = new ArrayList(defaultConverters.size() + 1 + converters.size());
            allConverters.add(new StandardConverter(0));
            allConverters.addAll(converters);
            allConverters.addAll(defaultConverters);
            List unmodifiableConverters = Collections.unmodifiableList(allConverters);
            List unmodifiableAdapterFactories = Collections.unmodifiableList(adapterFactories);
            return new CausaleTicketBinding(callProvider, baseUrl, unmodifiableConverters, unmodifiableAdapterFactories, callbackExecutor);
        }
        throw new IllegalStateException("Base URL required.");
    }
}
