// Stand-in for Sceneform UX's TwistGesture (com.google.ar.sceneform.ux:sceneform-ux, which no registry serves;
// see README "Stand-ins"): a two-finger twist.
package com.google.ar.sceneform.ux;

public class TwistGesture extends BaseGesture<TwistGesture> {
}
