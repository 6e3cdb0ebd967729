/*
 * Renders the alternatives screen from its state and turns effects into navigation. Content draws
 * ProductOptionsScreen only for the AlternativesConfiguration state and wires its callbacks to
 * intentExecutor. handleAction answers the GoBack effect by asking the router's navigator to go
 * back.
 */
package app.configurator4

import androidx.compose.runtime.Composable
import app.alternatives.AlternativesEffect
import app.alternatives.AlternativesIntent
import app.alternatives.AlternativesState
import app.compose.screen.BaseComposeScreen
import app.compose.screen.BaseComposeScreen.ContextViewPair
import talrilin.TalriLinRouter

class AlternativesRenderer(
  private val router: TalriLinRouter,
) : BaseComposeScreen<AlternativesState, AlternativesIntent, AlternativesEffect>() {

  @Composable
  override fun Content(
    state: AlternativesState,
    intentExecutor: (AlternativesIntent) -> Unit,
  ) {
    // Error and Loading draw nothing, and the back, info, terms and privacy callbacks are empty
    // lambdas, so those taps send no intent.
    when (state) {
      is AlternativesState.Error -> Unit
      is AlternativesState.Loading -> Unit
      is AlternativesState.AlternativesConfiguration -> ProductOptionsScreen(
        state = state,
        onNextStepButtonClicked = { intentExecutor(AlternativesIntent.NextOption) },
        onQuantityChangeIntent = { intentExecutor(it) },
        onProductIdClickedIntent = { productId, position ->
          intentExecutor(AlternativesIntent.ProductClicked(productId, position))
        },
        onBackIconClick = {},
        onInfoIconClick = {},
        onTermsAndConditionsClick = {},
        onPrivacyPolicyClick = {},
      )
    }
  }

  override suspend fun handleAction(context: ContextViewPair, action: AlternativesEffect) {
    when (action) {
      is AlternativesEffect.GoBack -> router.navigator().navigateBack()
    }
  }

}
