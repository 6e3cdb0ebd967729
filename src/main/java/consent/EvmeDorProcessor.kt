/*
 * View model for the privacy settings screen. Its initial state is the consent map read from
 * consentHolder.a_6, copied into an immutable map. Starting triggers a repository refresh. Intents
 * either navigate back, pass the change to ConsentStatusReducer, or resolve a title and
 * explanation for a consent type and open them in a bottom sheet.
 */
package consent

import app.common2.StringResolver
import app.compose.screen.BaseViewModel
import app.factories.ConsentConfig
import app.factories.ConsentSource
import app.order.cookies.CookieExplanationNavigationEvent
import app.order.cookies.PrivacySettingsBlockState
import app.order.cookies.PrivacySettingsEvent
import b80.ConsentRepository
import com.google.android.gms.internal.ads.fg3
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.R
import kotlinx.collections.immutable.toImmutableMap
import y70.ConsentType

/**
 * The cast of a_6 to ConsentSource runs during construction, so a holder of any other type throws
 * before the view model exists.
 */
class EvmeDorProcessor @AssistedInject constructor(
    val consentHolder: fg3,
    private val consentConfig: ConsentConfig,
    private val consentRepository: ConsentRepository,
    private val resourceProvider: StringResolver,
) : BaseViewModel<PrivacySettingsBlockState, PrivacySettingsEvent, CookieExplanationNavigationEvent>(
    PrivacySettingsBlockState((consentHolder.a_6 as ConsentSource).consents().toImmutableMap())
) {

    override suspend fun onStart() {
        // Only the repository is refreshed here; the state built in the constructor is not
        // re-read.
        consentRepository.refresh()
    }

    override suspend fun processIntent(action: PrivacySettingsEvent) {
        when (action) {
            is PrivacySettingsEvent.OnBackClicked -> sendSideEffect(CookieExplanationNavigationEvent.NavigateBack)
            is PrivacySettingsEvent.OnConsentChanged -> reduceState(ConsentStatusReducer(action, this))
            is PrivacySettingsEvent.OnExplanationClicked -> {
                // The when must cover every ConsentType because its result is destructured. For
                // example, ANALYTICS yields the analytics title and explanation resource ids.
                val (title, message) = when (action.consentType) {
                    ConsentType.STANDARD -> R.string.consent_mode_standard to R.string.consent_mode_standard_explanation
                    ConsentType.FUNCTIONAL -> R.string.consent_mode_functional to R.string.consent_mode_functional_explanation
                    ConsentType.ANALYTICS -> R.string.consent_mode_analytics to R.string.consent_mode_analytics_explanation
                    ConsentType.PERSONAL -> R.string.consent_mode_personal to R.string.consent_mode_personal_explanation
                }

                // Both resource ids are turned into text before the event is sent, so the sheet
                // receives ready strings.
                sendSideEffect(
                    CookieExplanationNavigationEvent.OpenExplanationBottomSheet(
                        resourceProvider.getResourceString(title),
                        resourceProvider.getResourceString(message),
                    )
                )
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * It takes no arguments, since every dependency is injected.
         */
        fun create(
        ): EvmeDorProcessor
    }
}
