// Stand-in for Sceneform's ViewSizer (com.google.ar.sceneform:core, which no registry serves; see
// README "Stand-ins"): how big a view renderable is in the scene.
package com.google.ar.sceneform.rendering;

public interface ViewSizer {
}
