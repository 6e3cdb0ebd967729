// Stand-in for Sceneform's PlaneRenderer (com.google.ar.sceneform:core, which no registry serves;
// see README "Stand-ins"): shows the detected planes, with its material. No renderer draws them
// here.
package com.google.ar.sceneform.rendering;

import java.util.concurrent.CompletableFuture;

public class PlaneRenderer {
    public static final String MATERIAL_TEXTURE = "texture";

    private final CompletableFuture<Material> material = CompletableFuture.completedFuture(new Material());
    private boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public CompletableFuture<Material> getMaterial() {
        return material;
    }
}
