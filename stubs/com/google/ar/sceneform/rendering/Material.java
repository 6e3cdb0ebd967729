// Stand-in for Sceneform's Material (com.google.ar.sceneform:core, which no registry serves; see
// README "Stand-ins"): how a renderable's surface looks, with its named textures.
package com.google.ar.sceneform.rendering;

import java.util.HashMap;

public class Material {
    private final HashMap<String, Texture> textures = new HashMap<>();

    public void setTexture(String name, Texture texture) {
        textures.put(name, texture);
    }
}
