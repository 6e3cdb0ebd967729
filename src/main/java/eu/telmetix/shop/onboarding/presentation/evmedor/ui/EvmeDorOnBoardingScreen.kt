/*
 * Renders a ConsentState and turns clicks into ConsentIntents. The only effect,
 * ToNotificationOnboarding, is handled by navigating with the fragment passed in. Nothing is kept
 * between compositions: rows and switch positions come fresh from the state each time, so a toggle
 * shows only after the state changes.
 */
package eu.telmetix.shop.onboarding.presentation.evmedor.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import app.compose.screen.BaseComposeScreen
import app.consent.effects.EvmeDorOnBoardingEffect
import app.consent.model.ConsentIntent
import app.consent.types.ConsentType
import app.label.TextLabel
import app.label.TypographyStyle
import app.toggle.SwitchRow
import consentmodel.ConsentState
import eu.telmetix.shop.R

/**
 * The onboarding consent step's screen: the description, a row per cookie category (a switch for
 * the optional ones, "always active" for the others) and the accept, save and deny buttons.
 */
internal class EvmeDorOnBoardingScreen(
    private val fragment: Fragment,
) : BaseComposeScreen<ConsentState, ConsentIntent, EvmeDorOnBoardingEffect>() {

    @Composable
    override fun Content(state: ConsentState, onIntent: (ConsentIntent) -> Unit) {
        // Padding comes after verticalScroll, so it sits inside the scrolling content and scrolls
        // with it.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            TextLabel(stringResource(R.string.consent_mode_description), TypographyStyle.BodyStyle)
            // Rows follow the map's iteration order; each entry gives a type and whether it is on.
            state.consentMap().forEach { (type, isEnabled) ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextLabel(stringResource(type.labelRes()), TypographyStyle.BodyStrongStyle, Modifier.weight(1f))
                    // Only optional types get a switch. The others can't be changed from here and
                    // show a fixed label instead.
                    if (type.isOptional()) {
                        // The switch shows isEnabled from the state, so its position changes only
                        // once the Toggle intent, carrying the type and the new checked value,
                        // yields a new state.
                        SwitchRow(onCheckedChange = { onIntent(ConsentIntent.Toggle(type, it)) }, checked = isEnabled)
                    } else {
                        TextLabel(stringResource(R.string.consent_mode_always_active), TypographyStyle.BodyStyle)
                    }
                }
            }
            ButtonWithLabel(
                stringResource(R.string.consent_mode_accept_cookies_button),
                ButtonVariant.ACTION,
                { onIntent(ConsentIntent.AcceptAll) },
                Modifier.fillMaxWidth(),
            )
            ButtonWithLabel(
                stringResource(R.string.consent_mode_accept_selected_cookies_button),
                ButtonVariant.SECONDARY,
                { onIntent(ConsentIntent.SaveSelection) },
                Modifier.fillMaxWidth(),
            )
            ButtonWithLabel(
                stringResource(R.string.consent_mode_deny_button),
                ButtonVariant.SECONDARY,
                { onIntent(ConsentIntent.RejectOptional) },
                Modifier.fillMaxWidth(),
            )
        }
    }

    override suspend fun handleEffect(pair: ContextViewPair, effect: EvmeDorOnBoardingEffect) {
        // Uses the key deeplinkData, the same key the language and region fragment uses for this
        // destination, so both routes deliver the data under one name.
        when (effect) {
            is EvmeDorOnBoardingEffect.ToNotificationOnboarding -> fragment.findNavController().navigate(
                R.id.notificationOnboardingFragment,
                bundleOf("deeplinkData" to effect.deeplinkData),
            )
        }
    }

    /**
     * A when expression without else, so a new ConsentType value stops compilation until it gets a
     * label.
     */
    private fun ConsentType.labelRes() = when (this) {
        ConsentType.STANDARD -> R.string.consent_mode_standard
        ConsentType.PERSONAL -> R.string.consent_mode_personal
        ConsentType.ANALYTICS -> R.string.consent_mode_analytics
        ConsentType.FUNCTIONAL -> R.string.consent_mode_functional
    }
}
