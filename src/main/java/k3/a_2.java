package k3;

import android.content.res.Resources;

/** Request options: t the theme, q the signature, j the placeholder, e the disk cache, u the transform. */
public abstract class a_2 {
    public abstract a_2 t(Resources.Theme theme);

    public abstract a_2 q(w2.f_2 signature);

    public abstract a_2 j(int placeholder);

    public abstract a_2 e(y2.p_2 strategy);

    public abstract a_2 u(f3.n_2 downsample, f3.j_2 transformation);
}
