/*
 * An edge treatment for a material shape that keeps the horizontal and vertical cradle offsets and
 * the FAB margin given at construction, while its edge path draws only a straight segment.
 */
package app.bottombar;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public final class FabCradleBehavior extends EdgeTreatment implements Cloneable {

    public float cradleHorizontalOffset;
    public float fabMargin;
    public float cradleVerticalOffset;
    /**
     * Starts at -1, and nothing in this class changes it.
     */
    public float cradleCurrentOffset = -1;


    public FabCradleBehavior(float cradleHorizontalOffset, float fabMargin, float cradleVerticalOffset) {
        this.cradleHorizontalOffset = cradleHorizontalOffset;
        this.fabMargin = fabMargin;

        // A negative vertical offset throws, while zero is accepted.
        if (cradleVerticalOffset < 0) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        } else {
            this.cradleVerticalOffset = cradleVerticalOffset;
        }
    }

    @Override
    public void getEdgePath(
            float leftEdgeToFabCradleStart,
            float fabCradleDiameter,
            float fabCurrentWidth,
            ShapePath pathToFillInto) {
        // Adds a flat segment to x = leftEdgeToFabCradleStart at y 0. The diameter and width
        // arguments are not read, so no curve is added to the path.
        pathToFillInto.lineTo(
                leftEdgeToFabCradleStart,
                0);
    }
}
