// Stand-in for Sceneform's Quaternion (com.google.ar.sceneform:core, which no registry serves; see
// README "Stand-ins"): a rotation, built from an axis and an angle in degrees, as Sceneform's is.
package com.google.ar.sceneform.math;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w;

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public Quaternion(Quaternion other) {
        this(other.x, other.y, other.z, other.w);
    }

    public Quaternion(Vector3 axis, float angleDegrees) {
        float length = (float) Math.sqrt(axis.x * axis.x + axis.y * axis.y + axis.z * axis.z);
        float half = (float) Math.toRadians(angleDegrees) / 2.0f;
        float sin = (float) Math.sin(half);
        if (length == 0.0f) {
            x = 0.0f;
            y = 0.0f;
            z = 0.0f;
            w = 1.0f;
        } else {
            x = axis.x / length * sin;
            y = axis.y / length * sin;
            z = axis.z / length * sin;
            w = (float) Math.cos(half);
        }
    }

    public static Quaternion identity() {
        return new Quaternion(0.0f, 0.0f, 0.0f, 1.0f);
    }

    public static Quaternion multiply(Quaternion lhs, Quaternion rhs) {
        return new Quaternion(
                lhs.w * rhs.x + lhs.x * rhs.w + lhs.y * rhs.z - lhs.z * rhs.y,
                lhs.w * rhs.y - lhs.x * rhs.z + lhs.y * rhs.w + lhs.z * rhs.x,
                lhs.w * rhs.z + lhs.x * rhs.y - lhs.y * rhs.x + lhs.z * rhs.w,
                lhs.w * rhs.w - lhs.x * rhs.x - lhs.y * rhs.y - lhs.z * rhs.z);
    }

    /** The vector turned by this rotation. */
    public Vector3 rotateVector(Vector3 v) {
        // v + 2w(q x v) + 2 q x (q x v), with q the rotation's vector part
        float cx = y * v.z - z * v.y;
        float cy = z * v.x - x * v.z;
        float cz = x * v.y - y * v.x;
        return new Vector3(
                v.x + 2 * (w * cx + y * cz - z * cy),
                v.y + 2 * (w * cy + z * cx - x * cz),
                v.z + 2 * (w * cz + x * cy - y * cx));
    }

    /** The rotation that turns the forward axis (-z) towards the direction, with its top towards up. */
    public static Quaternion lookRotation(Vector3 forward, Vector3 up) {
        float[] b = unit(-forward.x, -forward.y, -forward.z);
        float[] r = unit(up.y * b[2] - up.z * b[1], up.z * b[0] - up.x * b[2], up.x * b[1] - up.y * b[0]);
        float[] u = {b[1] * r[2] - b[2] * r[1], b[2] * r[0] - b[0] * r[2], b[0] * r[1] - b[1] * r[0]};
        // the rotation matrix with the columns r, u, b as a quaternion
        float trace = r[0] + u[1] + b[2];
        if (trace > 0) {
            float s = (float) Math.sqrt(trace + 1.0f) * 2;
            return new Quaternion((u[2] - b[1]) / s, (b[0] - r[2]) / s, (r[1] - u[0]) / s, 0.25f * s);
        } else if (r[0] > u[1] && r[0] > b[2]) {
            float s = (float) Math.sqrt(1.0f + r[0] - u[1] - b[2]) * 2;
            return new Quaternion(0.25f * s, (u[0] + r[1]) / s, (b[0] + r[2]) / s, (u[2] - b[1]) / s);
        } else if (u[1] > b[2]) {
            float s = (float) Math.sqrt(1.0f + u[1] - r[0] - b[2]) * 2;
            return new Quaternion((u[0] + r[1]) / s, 0.25f * s, (b[1] + u[2]) / s, (b[0] - r[2]) / s);
        } else {
            float s = (float) Math.sqrt(1.0f + b[2] - r[0] - u[1]) * 2;
            return new Quaternion((b[0] + r[2]) / s, (b[1] + u[2]) / s, 0.25f * s, (r[1] - u[0]) / s);
        }
    }

    private static float[] unit(float x, float y, float z) {
        float length = (float) Math.sqrt(x * x + y * y + z * z);
        return length == 0.0f ? new float[] {0.0f, 0.0f, 0.0f} : new float[] {x / length, y / length, z / length};
    }
}
