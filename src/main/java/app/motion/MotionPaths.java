/*
 * Holds one keyframe of a view's motion. configure copies settings and custom attributes from a
 * constraint, and setBounds stores the rectangle. setupRelative turns x and y into a distance and
 * an angle from another keyframe's centre, so getPoint can place the view around a PathCurve.
 * getPoint and computeCenter rebuild a point from values indexed by attribute id: 1 is x, 2 is y,
 * 3 is width and 4 is height. compareTo orders keyframes by position.
 */
package app.motion;

import java.util.LinkedHashMap;

/** Position, size and custom attributes of a view at one point of its motion. */
public final class MotionPaths implements Comparable<MotionPaths> {

    /**
     * Names of the attributes that are handled directly
     * (position, x, y, width, height and pathRotate)
     */
    public static final String[] KEY_NAMES =
            {"position", "x", "y", "width", "height", "pathRotate"};

    /**
     * Set by configure from the constraint's motion data; null until then.
     */
    public h4.c_2 easing;

    public float height;
    public float position;
    public float time;
    public float width;
    public float x;
    public float y;
    public int visibility;
    /**
     * NaN marks an unset value; floatsDiffer treats two NaNs as equal.
     */
    public float percentHeight;
    public int parentId;
    public int mode;
    public float pathRotate;

    /**
     * When non-null, x and y hold a distance and an angle relative to this path, as set by
     * setupRelative.
     */
    public PathCurve relativeTo;

    public LinkedHashMap<String, androidx.constraintlayout.widget.a_2> customAttributes;
    public int curveFit;

    /**
     * The no-argument constructor gives each buffer 18 doubles; the int constructor leaves both
     * null.
     */
    public double[] interpolateData;
    public double[] interpolateVelocity;


    public MotionPaths() {
        visibility = 0;
        percentHeight = Float.NaN;
        parentId = -1;
        mode = -1;
        pathRotate = Float.NaN;
        relativeTo = null;
        customAttributes = new LinkedHashMap<String, androidx.constraintlayout.widget.a_2>();
        curveFit = 0;
        interpolateData = new double[18];
        interpolateVelocity = new double[18];
    }

    // Leaves every field at its default value.
    public MotionPaths(int unused) {
    }

    /**
     * Returns true when exactly one value is NaN, or when both are numbers more than 1e-6 apart.
     * For example, 1.0 and 1.0000005 give false, while NaN and 0 give true.
     */
    public static boolean floatsDiffer(float value1, float value2) {
        float diff = 1E-6f;
        if (Float.isNaN(value1) || Float.isNaN(value2)) {
            return Float.isNaN(value1) != Float.isNaN(value2);
        }
        return Math.abs(value1 - value2) > diff;
    }


    // Interpolates the point inside the rectangle given by the attribute values.
    public static void computeCenter(
            float percentX, float percentY, float[] center, int[] attributeIds,
            double[] values, double[] velocities) {

        float x = 0;
        float width = 0;
        float y = 0;
        float height = 0;
        // Ids other than 1 to 4 are ignored, a later entry with the same id overwrites an earlier
        // one, and ids never seen stay 0.
        for (int i = 0; i < attributeIds.length; i++) {
            float value = (float) values[i];
            double velocity = velocities[i];
            switch (attributeIds[i]) {
                case 1:
                    x = value;
                    break;
                case 2:
                    y = value;
                    break;
                case 3:
                    width = value;
                    break;
                case 4:
                    height = value;
                    break;
            }
        }
        // The zero factors make startX equal x and startY equal y.
        float startX = x - 0 * width / 2;
        float startY = y - 0 * height / 2;
        // This blends linearly from the left edge to the right edge. With x 10, width 40 and
        // percentX 0.25, the result is 50*0.25 + 0.75*10 = 20.
        center[0] = (width * 1 + startX) * percentX + (1 - percentX) * startX + 0;
        center[1] = (height * 1 + startY) * percentY + (1 - percentY) * startY + 0;
    }


    public void getPoint(double position, int[] mAttributeId,
                  double[] values, float[] point, int offset) {
        // Starts from this keyframe's own bounds, so ids absent from mAttributeId keep their
        // stored values; id 0 changes nothing.
        float x = this.x;
        float y = this.y;
        float width = this.width;
        float height = this.height;
        for (int i = 0; i < mAttributeId.length; i++) {
            float value = (float) values[i];
            switch (mAttributeId[i]) {
                case 0:
                    break;
                case 1:
                    x = value;
                    break;
                case 2:
                    y = value;
                    break;
                case 3:
                    width = value;
                    break;
                case 4:
                    height = value;
                    break;
            }
        }

        PathCurve path = this.relativeTo;
        if (path != null) {
            // x and y hold the distance and the angle relative to the path's center
            float[] center = new float[2];
            path.getCenter(position, center, new float[2]);
            float pathCenterX = center[0];
            float pathCenterY = center[1];
            double dx = x;
            double dy = y;
            // Angle 0 points up the screen: distance 10 with angle 0 puts the centre 10 units
            // above the path centre. Half the size is then subtracted to give the top-left.
            x = (float) (pathCenterX + Math.sin(dy) * dx - width / 2);
            y = (float) (pathCenterY - Math.cos(dy) * dx - height / 2);
        }
        // The two values written at offset and offset+1 are the rectangle's centre, so point needs
        // room for two entries from offset.
        point[offset] = x + (width / 2) + 0;
        point[offset + 1] = y + (height / 2) + 0;
    }


    public void setBounds(float x, float y, float w, float h) {
        this.x = x;
        this.y = y;
        width = w;
        height = h;
    }


    /**
     * x, y, width and height must already be set, because x and y are overwritten. With a centre
     * offset of dx 3 and dy 4 and no pathRotate, x becomes 5 and y becomes atan2(4,3)+π/2 ≈ 2.50.
     * getPoint then gives back 3 and 4.
     */
    public void setupRelative(PathCurve mainKey, MotionPaths endKey) {
        double dx = x + width / 2 - endKey.x - endKey.width / 2;
        double dy = y + height / 2 - endKey.y - endKey.height / 2;
        relativeTo = mainKey;
        x = (float) Math.hypot(dy, dx);
        // A set pathRotate, given in degrees, replaces the computed angle.
        if (Float.isNaN(pathRotate)) {
            y = (float) (Math.atan2(dy, dx) + Math.PI / 2);
        } else {
            y = (float) Math.toRadians(pathRotate);
        }
    }


    public void configure(androidx.constraintlayout.widget.c_2.a_2 constraint) {
        easing = h4.c_2.c(constraint.d.d);
        androidx.constraintlayout.widget.c_2.c_3 motion = constraint.d;
        parentId = motion.e;
        mode = motion.b;
        percentHeight = motion.h;
        visibility = motion.f;
        pathRotate = constraint.e.C;
        // Entries with a null value are skipped. A repeated configure call replaces attributes
        // with the same name and keeps the others.
        for (String s : constraint.g.keySet()) {
            androidx.constraintlayout.widget.a_2 customAttribute = constraint.g.get(s);
            if (customAttribute != null) {
                // Attribute types with ordinals 4, 5 and 7 are skipped
                int ordinal = customAttribute.c.ordinal();
                if (ordinal != 4 && ordinal != 5 && ordinal != 7) {
                    customAttributes.put(s, customAttribute);
                }
            }
        }
    }

    /**
     * Compares by position only, so keyframes at equal positions compare as 0; NaN sorts above
     * every number, per Float.compare.
     */
    @Override
    public int compareTo(MotionPaths o) {
        return Float.compare(position, o.position);
    }
}
