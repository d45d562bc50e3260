/*
 * An App Startup initializer with no dependencies whose create step does no work and returns
 * Kotlin's Unit, so running it has no effect.
 */
package com.fenlatec.aiabidan.utils.initializers;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class StrictModeInitializer implements Initializer<Object> {
    @Override
    public final Object create(Context context) {
        return Unit.INSTANCE;
    }

    @Override
    public final List dependencies() {
        return CollectionsKt.emptyList();
    }
}
