package com.google.gson.internal;

/** An object constructor. */
public interface l_2 {
    Object s();
}
