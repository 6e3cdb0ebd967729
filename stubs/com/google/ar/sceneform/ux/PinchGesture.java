// Stand-in for Sceneform UX's PinchGesture (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): a two-finger pinch.
package com.google.ar.sceneform.ux;

public class PinchGesture extends BaseGesture<PinchGesture> {
}
