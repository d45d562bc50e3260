package com.bumptech.glide.manager;

/** Glide's lifecycle listener. */
public interface h_2 {
    void onStart();
}
