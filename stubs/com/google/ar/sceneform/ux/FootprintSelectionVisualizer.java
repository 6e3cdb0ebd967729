// Stand-in for Sceneform UX's FootprintSelectionVisualizer (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): the footprint under a selected node. No renderer draws it here.
package com.google.ar.sceneform.ux;

public class FootprintSelectionVisualizer implements SelectionVisualizer {
}
