// Stand-in for Sceneform UX's SelectionVisualizer (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): what shows that a transformable node is selected.
package com.google.ar.sceneform.ux;

public interface SelectionVisualizer {
}
