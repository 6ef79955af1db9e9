/*
 * Turns a RemoteUrl model into a LoadResult paired with a fetcher built with a timeout read from
 * the load options. When a DelegateHub is present, its delegate is a bounded cache that maps each
 * URL to the first equal RemoteUrl stored, so repeated requests share one instance. The lookup key
 * is taken from CacheKey's pool and returned to it right after the lookup.
 */
package app.media.loaders;

import app.ticket.map.DelegateHub;

import app.cache.BoundedCache;

import app.options.LoadOption;
import app.options.LoadOptions;

import java.util.ArrayDeque;

import app.models.CacheKey;
import app.models.LoadResult;
import app.models.ModelCache;
import app.models.ModelSource;
import app.models.RemoteUrl;

public final class StreamUrlLoader implements ModelSource {

    /**
     * The default value 2500 applies when the options carry no timeout, and buildLoadData reads it
     * back through this option.
     */
    public static final LoadOption TIMEOUT_OPTION =
            LoadOption.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final DelegateHub modelCache;

    public StreamUrlLoader(DelegateHub modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final LoadResult buildLoadData(Object model, int width, int height, LoadOptions options) {
        RemoteUrl url = (RemoteUrl) model;
        RemoteUrl cachedOrNew = url;

        DelegateHub cache = this.modelCache;
        if (cache != null) {
            ModelCache delegate = (ModelCache) cache.delegate;
            CacheKey key = CacheKey.obtain(url);
            // The same delegate object serves as a BoundedCache for both get and put.
            BoundedCache lruCache = (BoundedCache) delegate;
            RemoteUrl cached = (RemoteUrl) lruCache.get(key);
            // Return the lookup key to the shared pool.
            ArrayDeque keyPool = CacheKey.keyPool;
            // keyPool is a shared ArrayDeque, so returning a key to it is synchronized on the
            // deque.
            synchronized (keyPool) {
                keyPool.offer(key);
            }
            cachedOrNew = cached;
            if (cachedOrNew == null) {
                // A fresh key is obtained for the put because the lookup key has already gone back
                // to the pool and may be reused.
                lruCache.put(CacheKey.obtain(url), url);
                cachedOrNew = url;
            }
        }

        Integer timeoutObj = (Integer) options.get(TIMEOUT_OPTION);
        int timeout = timeoutObj.intValue();
        com.bumptech.glide.load.data.l_2 fetcher =
                new com.bumptech.glide.load.data.l_2((RemoteUrl) cachedOrNew, timeout);
        return new LoadResult((RemoteUrl) cachedOrNew, fetcher);
    }

    /**
     * Claims every model it is given, after casting it to RemoteUrl.
     */
    @Override
    public final boolean handles(Object model) {
        RemoteUrl url = (RemoteUrl) model;
        return true;
    }
}
