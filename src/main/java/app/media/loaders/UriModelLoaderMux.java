/*
 * Builds load data for Uri models. The data is keyed by a SourceKey of the Uri, and its
 * IntEncoding fetcher receives both the file and HTTP loaders together with the size, options and
 * data class. handles accepts a Uri only when UriChecks.isSupported does.
 */
package app.media.loaders;

import android.content.Context;
import android.net.Uri;

import app.options.LoadOptions;

import app.models.LoadResult;
import app.models.ModelSource;

import app.collections.UriChecks;
import app.keys.SourceKey;

public final class UriModelLoaderMux implements ModelSource {
    public final Context appContext;
    public final ModelSource fileLoader;
    public final ModelSource httpLoader;
    public final Class dataClass;

    public UriModelLoaderMux(Context context, ModelSource fileLoader, ModelSource httpLoader, Class dataClass) {
        // Keeps the application context instead of the caller's, so a short-lived context passed
        // in is not retained.
        this.appContext = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.httpLoader = httpLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final LoadResult buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        SourceKey key = new SourceKey(uri);
        Object obj = IntEncoding.SENTINEL;
        ModelSource httpLoader = this.httpLoader;
        Class dataClass = this.dataClass;
        Context context = this.appContext;
        // Both loaders are passed along, and no loader is chosen here; the width, height and
        // options reach IntEncoding unchanged.
        return new LoadResult(key, new IntEncoding(context, this.fileLoader, httpLoader, uri, width, height, options, dataClass));
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return UriChecks.isSupported(uri);
    }
}
