/*
 * Supplies a DefaultSpecs.Spec; SpecProviders holds the implementation that is in use.
 */
package app.ui.dimens

interface SpecProvider {
  fun getSpec(): DefaultSpecs.Spec
}
