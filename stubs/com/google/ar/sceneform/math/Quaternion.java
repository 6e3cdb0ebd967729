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
}
