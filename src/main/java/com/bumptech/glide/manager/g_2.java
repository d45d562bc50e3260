package com.bumptech.glide.manager;

/** Glide's lifecycle. */
public interface g_2 {
    void d(h_2 listener);

    void h(h_2 listener);
}
