/*
 * Supplies an InTheBoxEffectHandler through a single getSpec call that implementers provide.
 */
package app.contract3

import app.inthebox2.InTheBoxEffectHandler

internal interface SpecProvider {
  fun getSpec(): InTheBoxEffectHandler
}
