package com.bumptech.glide.manager;

public interface n_2 {
}
