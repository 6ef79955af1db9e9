/*
 * Declares what a connectable client offers: connecting and disconnecting, state and readiness
 * queries, scopes and features, binding, a tag, a callback, and validation against a
 * ServiceAccessor.
 */
package api;

import app.media.MultiAdapter;
import client.BindCallback;
import client.ServiceAccessor;
import common.ApiFeature;

import java.util.Set;

public interface ApiClient {
    boolean isConnected();
    Set getScopes();
    void bind(BindCallback callback);
    void setTag(String str);
    void setCallback(MultiAdapter adapter);
    int getState();
    void validate(ServiceAccessor accessor, Set set);
    boolean isReady();
    ApiFeature[] getFeatures();
    void disconnect();
    String getName();
    void connect();
    boolean isAvailable();
}
