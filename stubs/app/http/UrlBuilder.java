package app.http;

import okhttp3.HttpUrl;

/**
 * Stand-in for OkHttp's HttpUrl.Builder under the name the code uses: parse(base, text) reads an
 * absolute URL (or one relative to base), build() gives the WebAddress.
 */
public final class UrlBuilder {
    private HttpUrl parsed;

    public UrlBuilder parse(WebAddress base, String input) {
        HttpUrl url = base == null ? HttpUrl.parse(input) : base.url.resolve(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.parsed = url;
        return this;
    }

    public WebAddress build() {
        if (parsed == null) {
            throw new IllegalStateException("no URL parsed");
        }
        return new WebAddress(parsed);
    }
}
