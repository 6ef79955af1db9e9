// Stand-in for Glide's RequestManager under its R8 name l_2: b = the Glide instance, O = its context.
package com.bumptech.glide;

import android.content.Context;

public class l_2 {
    public final b_2 b;
    public final Context O;

    public l_2(b_2 glide, Context context) {
        this.b = glide;
        this.O = context;
    }
}
