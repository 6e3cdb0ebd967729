/*
 * Handles insurance detail UI actions by recording an analytics event and then emitting the
 * matching VelraVoEffect for the screen to carry out. It is built through the assisted Dagger
 * factory and starts in InsuranceState.Initial, which nothing here changes. Only the customer
 * service case builds a URL itself, through PathUrlBuilder, before emitting its effect.
 */
package velravo

import app.compose.screen.layout.BaseBlockViewModel
import app.di2.PathUrlBuilder
import app.insurance.ui.InsuranceEvent
import app.insurance.ui.InsuranceState
import app.insurance.ui.VelraVoEffect
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import insuranceanalytics.VelraVoAnalyticsTracker
import insurancepartner.InsurancePartnerViewModel
import uiaction.UiAction

/**
 * Class used to dispatch all possible actions from product insurance details
 *
 */
class VelraVoActionHandler @AssistedInject constructor(
  private val urlManager: PathUrlBuilder,
  private val velraVoAnalyticsTracker: VelraVoAnalyticsTracker,
) : BaseBlockViewModel(InsuranceState.Initial), InsurancePartnerViewModel {
  /**
   * Takes no assisted arguments; Dagger supplies both constructor dependencies.
   */
  @AssistedFactory
  interface VelraVoHandlerFactory {
    fun create(): VelraVoActionHandler
  }

  override suspend fun process(action: UiAction) {
    // The cast is unchecked, so a UiAction other than InsuranceEvent throws ClassCastException.
    when (val event = action as InsuranceEvent) {
      is InsuranceEvent.AltavanLinkClicked -> {
        velraVoAnalyticsTracker.trackAltavanClicked()

        sendSideEffect(VelraVoEffect.OpenAltavanLink(event.productType))
      }
      is InsuranceEvent.CustomerServiceLinkClicked -> {
        velraVoAnalyticsTracker.trackCustomerServiceClicked()

        // The event carries only a path; the effect receives the URL built from it.
        val url = urlManager.buildUrl(event.contactUsPath)

        sendSideEffect(VelraVoEffect.OpenCustomerServiceLink(url))
      }
      is InsuranceEvent.ExplanationClicked -> {
        velraVoAnalyticsTracker.trackExplanationClicked()

        sendSideEffect(
          VelraVoEffect.OpenExplanation(event.productId, event.insuranceItemId, event.productType),
        )
      }
      is InsuranceEvent.InclusionExplanationClicked -> {
        // Reuses the explanation tracking call, so inclusion clicks are counted together with
        // explanation clicks.
        velraVoAnalyticsTracker.trackExplanationClicked()

        sendSideEffect(
          VelraVoEffect.OpenInclusionExplanation(event.title, event.description),
        )
      }
      is InsuranceEvent.ReadMoreClicked -> {
        velraVoAnalyticsTracker.trackReadMoreClicked()

        sendSideEffect(VelraVoEffect.OpenReadMore(event.readMoreUrl))
      }
    }
  }
}
