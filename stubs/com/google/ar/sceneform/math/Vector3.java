// Stand-in for Sceneform's Vector3 (com.google.ar.sceneform:core, which no registry serves; see
// README "Stand-ins"): a three-component vector.
package com.google.ar.sceneform.math;

public class Vector3 {
    public float x;
    public float y;
    public float z;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vector3 up() {
        return new Vector3(0.0f, 1.0f, 0.0f);
    }
}
