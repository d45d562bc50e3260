package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

/** A drawable request: G loads a model, E shows it in an image view, H is the context. */
public final class l_2 extends k3.a_2 {
    public final Context H;
    private RequestBuilder<?> builder;

    public l_2(final b_2 glide, final n_2 manager, final Class<?> type, final Context context) {
        this.H = context;
        this.builder = manager.manager.as(type);
    }

    public final k3.a_2 G(final Object model) {
        builder = builder.load(model);
        return this;
    }

    @Override
    public final k3.a_2 t(final Resources.Theme theme) {
        builder = builder.theme(theme);
        return this;
    }

    @Override
    public final k3.a_2 q(final w2.f_2 signature) {
        builder = builder.signature(signature);
        return this;
    }

    @Override
    public final k3.a_2 j(final int placeholder) {
        builder = builder.placeholder(placeholder);
        return this;
    }

    @Override
    public final k3.a_2 e(final y2.p_2 strategy) {
        builder = builder.diskCacheStrategy(strategy.strategy);
        return this;
    }

    @Override
    public final k3.a_2 u(final f3.n_2 downsample, final f3.j_2 transformation) {
        builder = builder.circleCrop();
        return this;
    }

    public final void E(final ImageView view) {
        builder.into(view);
    }
}
