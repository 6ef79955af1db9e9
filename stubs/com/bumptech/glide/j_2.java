// Stand-in for Glide's RequestBuilder under its R8 name j_2: y(model) = load, e0 = the transcode class,
// x(target, options) = into: the model (a file path, a content/file Uri or an http(s) address) is decoded
// off the main thread and set on the target's ImageView on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;

public class j_2 extends x1.a_2 {
    public final b_2 glide;
    public final l_2 requestManager;
    public final Class e0;
    public final Context context;
    public Object model;

    public j_2(b_2 glide, l_2 requestManager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.e0 = transcodeClass;
        this.context = context;
    }

    public j_2 y(String model) {
        this.model = model;
        return this;
    }

    @Override
    public j_2 clone() {
        return (j_2) super.clone();
    }

    public void x(y1.a_2 target, x1.a_2 options) {
        final String source = model == null ? null : String.valueOf(model);
        if (source == null) {
            target.view.setImageDrawable(null);
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                if (source.startsWith("http://") || source.startsWith("https://")) {
                    try (InputStream in = new URL(source).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else if (source.startsWith("content:") || source.startsWith("file:")) {
                    try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(source))) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else {
                    bitmap = BitmapFactory.decodeFile(source);
                }
            } catch (Exception e) {
                Log.w("Glide", "Load failed for " + source, e);
            }
            final Bitmap loaded = bitmap;
            if (loaded != null) {
                main.post(() -> target.view.setImageBitmap(loaded));
            }
        }, "image-load").start();
    }
}
