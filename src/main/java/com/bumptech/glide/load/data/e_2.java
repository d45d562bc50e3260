package com.bumptech.glide.load.data;

/** Glide's data fetcher. */
public interface e_2 {
}
