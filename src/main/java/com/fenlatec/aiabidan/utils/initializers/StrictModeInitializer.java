package com.fenlatec.aiabidan.utils.initializers;

import startup.ComponentInitializer;

import android.content.Context;

import java.util.List;

import runtime.UnitValue;

import collections.EmptyLists;

/**
 * Has no dependencies, so it can run in any order. create does nothing beyond returning the unit
 * value.
 */
public final class StrictModeInitializer implements ComponentInitializer {
    @Override
    public final Object create(Context context) {
        return UnitValue.INSTANCE;
    }

    @Override
    public final List dependencies() {
        return EmptyLists.INSTANCE;
    }
}
