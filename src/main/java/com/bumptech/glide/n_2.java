package com.bumptech.glide;

import android.content.Context;

/** A request manager: h Glide, i the context. */
public final class n_2 {
    public final b_2 h;
    public final RequestManager manager;
    public final Context i;

    public n_2(final b_2 glide, final RequestManager manager, final Context context) {
        this.h = glide;
        this.manager = manager;
        this.i = context;
    }
}
