/*
 * Applies one consent change as a state reducer: invoking it stores the new status in the consent
 * source, then returns the block state updated to match.
 */
package consent

import app.factories.ConsentSource
import app.order.cookies.PrivacySettingsBlockState
import app.order.cookies.PrivacySettingsEvent
import kotlinx.collections.immutable.toImmutableMap

/**
 * Stores the changed consent in the processor's consent source and shows it.
 */
class ConsentStatusReducer(
    private val action: PrivacySettingsEvent.OnConsentChanged,
    private val processor: EvmeDorProcessor,
) : (PrivacySettingsBlockState) -> PrivacySettingsBlockState {
    override fun invoke(state: PrivacySettingsBlockState): PrivacySettingsBlockState {
        (processor.consentHolder.a_6 as ConsentSource).update(action.consentType, action.consentStatus)
        // Adding the pair replaces any status already held for that type, and every other type
        // keeps its status.
        return state.copy(consentStatus = (state.consentStatus + (action.consentType to action.consentStatus)).toImmutableMap())
    }
}
