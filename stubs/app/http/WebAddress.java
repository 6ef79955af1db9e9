package app.http;

import java.util.ArrayList;

import okhttp3.HttpUrl;

/**
 * Stand-in for OkHttp's HttpUrl under the name the code uses; wraps the real okhttp3.HttpUrl.
 */
public final class WebAddress {
    public final HttpUrl url;
    public final ArrayList<String> pathSegments;

    public WebAddress(HttpUrl url) {
        this.url = url;
        this.pathSegments = new ArrayList<>(url.pathSegments());
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
