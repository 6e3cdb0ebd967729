// Stand-in for Sceneform's Renderable (com.google.ar.sceneform:core, which no registry serves; see
// README "Stand-ins"): what a node shows. No renderer draws it here.
package com.google.ar.sceneform.rendering;

public abstract class Renderable {
    private boolean shadowCaster = true;
    private boolean shadowReceiver = true;

    public void setShadowCaster(boolean shadowCaster) {
        this.shadowCaster = shadowCaster;
    }

    public void setShadowReceiver(boolean shadowReceiver) {
        this.shadowReceiver = shadowReceiver;
    }
}
