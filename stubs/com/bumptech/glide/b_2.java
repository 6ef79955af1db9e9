// Stand-in for Glide (the singleton) under its R8 name b_2: a(context) = Glide.get, R = its request
// manager retriever.
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    private static b_2 instance;

    public final Context context;
    public final u1.i R = new u1.i();

    public b_2(Context context) {
        this.context = context;
    }

    public static synchronized b_2 a(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }
}
