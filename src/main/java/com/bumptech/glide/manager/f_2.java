package com.bumptech.glide.manager;

public interface f_2 {
}
