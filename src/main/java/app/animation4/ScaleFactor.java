/*
 * Holds a mutable pair of horizontal and vertical scale factors, which default to 1 by 1 and print
 * as "XxY".
 */
package app.animation4;

public final class ScaleFactor {
    public float scaleX;
    public float scaleY;


    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final String toString() {
        return this.scaleX + "x" + this.scaleY;
    }

    public ScaleFactor() {
        this(1.0F, 1.0F);
    }
}
