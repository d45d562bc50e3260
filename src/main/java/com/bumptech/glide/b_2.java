package com.bumptech.glide;

import androidx.fragment.app.Fragment;

/** Glide. */
public final class b_2 {
    public final Glide glide;

    private b_2(final Glide glide) {
        this.glide = glide;
    }

    /** The request manager of a fragment. */
    public static n_2 e(final Fragment fragment) {
        return new n_2(new b_2(Glide.get(fragment.requireContext())), Glide.with(fragment), fragment.requireContext());
    }
}
