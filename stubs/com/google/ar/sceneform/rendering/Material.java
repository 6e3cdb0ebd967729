// Stand-in for Sceneform's Material (com.google.ar.sceneform:core, which no registry serves; see
// README "Stand-ins"): how a renderable's surface looks, with its named textures and parameters.
package com.google.ar.sceneform.rendering;

import java.util.HashMap;

public class Material {
    private final HashMap<String, Object> parameters = new HashMap<>();

    public void setTexture(String name, Texture texture) {
        parameters.put(name, texture);
    }

    /** The texture set under {@code name}, null for none: what a drawn frame would show (the stand-in's own). */
    public Texture getTexture(String name) {
        return parameters.get(name) instanceof Texture ? (Texture) parameters.get(name) : null;
    }

    public void setFloat2(String name, float x, float y) {
        parameters.put(name, new float[] {x, y});
    }
}
