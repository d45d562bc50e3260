package app.bottombar;

import m6.t_2;

public final class FabCradleBehavior extends m6.e_2 implements Cloneable {

    public float cradleHorizontalOffset;
    public float fabMargin;
    public float cradleVerticalOffset;
    /**
     * Stays -1 until assigned; nothing in this class changes it.
     */
    public float cradleCurrentOffset = -1;


    public FabCradleBehavior(float cradleHorizontalOffset, float fabMargin, float cradleVerticalOffset) {
        super(0,0);
        this.cradleHorizontalOffset = cradleHorizontalOffset;
        this.fabMargin = fabMargin;

        // Zero is accepted; only a negative value throws.
        if (cradleVerticalOffset < 0) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        } else {
            this.cradleVerticalOffset = cradleVerticalOffset;
        }
    }

    @Override
    public void w(
            float leftEdgeToFabCradleStart,
            float fabCradleDiameter,
            float fabCurrentWidth,
            t_2 pathToFillInto) {
        // Only leftEdgeToFabCradleStart reaches the path. Diameter, width and the stored offsets
        // are ignored, and the second argument is always 0.
        pathToFillInto.d(
                leftEdgeToFabCradleStart,
                0);
    }
}
