package app.evmedor

import app.consent.ConsentType
import kotlinx.collections.immutable.ImmutableMap

/**
 * View state for [EvmeDorToggles].
 *
 * @param consentStatus map of key value pairs, specifying the name of the toggle, and the enabled status.
 * @param shouldExplainCookies flag used to display a link that explains what cookie types there are.
 */
data class EvmeDorTogglesViewState(
    val consentStatus: ImmutableMap<ConsentType, Boolean>,
    val shouldExplainCookies: Boolean,
)
