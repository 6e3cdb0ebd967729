/*
 * Exposes a single provider whose getSpec always returns the shared DefaultSpecs.spec instance.
 */
package app.ui.dimens

object SpecProviders {
  val provider: SpecProvider = DefaultSpecProvider()
  
  private class DefaultSpecProvider : SpecProvider {
    private val defaultSpec = DefaultSpecs.spec
    override fun getSpec(): DefaultSpecs.Spec = defaultSpec
  }
}
