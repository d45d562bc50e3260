package com.bumptech.glide.manager;

/** Glide's request manager fragment. */
public abstract class l_2 {
}
