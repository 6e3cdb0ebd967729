/*
 * Holds one shared Spec; every Spec reports a spacing of 49f.
 */
package app.ui.dimens

object DefaultSpecs {
  class Spec {
    val spacing: Float = 49f
  }
  
  val spec: Spec = Spec()
}
