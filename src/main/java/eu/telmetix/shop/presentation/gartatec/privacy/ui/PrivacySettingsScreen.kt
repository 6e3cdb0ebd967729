/*
 * Turns the privacy consent state into Compose content: a header, then one row per consent entry
 * in the order consentStatus gives them. Tapping a label asks for that category's explanation.
 * Categories for which isOptional() holds get a switch that sends the type with the switch's
 * reported value. Effects go to PrivacySettingsNavigationHandler, which either pops or opens the
 * explanation sheet with the event's title and text. CookieExplanationScreen only shows the two
 * strings of its own state.
 */
package eu.telmetix.shop.presentation.gartatec.privacy.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.compose.screen.BaseComposeScreen
import app.label.TextLabel
import app.label.TypographyStyle
import app.order.cookies.CookieExplanationBlockState
import app.order.cookies.CookieExplanationNavigationEvent
import app.order.cookies.PrivacySettingsBlockState
import app.order.cookies.PrivacySettingsEvent
import app.privacy.ActionPrivacySettingsToCookieExplanation
import app.toggle.SwitchRow
import consent.ConsentType
import eu.telmetix.shop.R
import ui.UiAction
import ui.UiEffect

/**
 * The screen content of [PrivacySettingsFragment]: a back button, the title and description, a
 * row per cookie category (its name, which opens its explanation, and a switch for the optional
 * ones, "always active" for the others) and the date caption; its effects go to the fragment's
 * navigation handler.
 */
class PrivacySettingsScreen(
    private val fragment: PrivacySettingsFragment,
) : BaseComposeScreen<PrivacySettingsBlockState, PrivacySettingsEvent, CookieExplanationNavigationEvent>() {

    /**
     * The whole page scrolls in one column with 16dp padding inside the scroll and 16dp between
     * children, as on the notification screen.
     */
    @Composable
    override fun Content(state: PrivacySettingsBlockState, onIntent: (PrivacySettingsEvent) -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Like the other screens, the button only sends an event. The pop happens in the
                // navigation handler on NavigateBack.
                IconButton(onClick = { onIntent(PrivacySettingsEvent.OnBackClicked) }) {
                    Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null)
                }
                // The title is a fixed string resource and does not come from the state.
                TextLabel(stringResource(R.string.consent_mode_privacy_settings), TypographyStyle.H3Style)
            }
            TextLabel(stringResource(R.string.consent_mode_description), TypographyStyle.BodyStyle)
            // Each entry is destructured into its ConsentType and whether consent is given. The
            // rows follow consentStatus's iteration order.
            state.consentStatus.forEach { (type, isGiven) ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) comes before clickable, so the whole width left of the switch or
                    // label is tappable, not just the text.
                    TextLabel(
                        stringResource(type.labelRes()),
                        TypographyStyle.BodyStrongStyle,
                        Modifier.weight(1f).clickable { onIntent(PrivacySettingsEvent.OnExplanationClicked(type)) },
                    )
                    if (type.isOptional()) {
                        // This sends the boolean the switch reports. The notification screen's row
                        // instead ignores that value and sends the current one.
                        SwitchRow(onCheckedChange = { onIntent(PrivacySettingsEvent.OnConsentChanged(type, it)) }, checked = isGiven)
                    } else {
                        // For non-optional types, isGiven is not shown. The row reads the same
                        // whatever its value is.
                        TextLabel(stringResource(R.string.consent_mode_always_active), TypographyStyle.BodyStyle)
                    }
                }
            }
            // The caption is a fixed string resource; no date from the state is formatted here.
            TextLabel(stringResource(R.string.consent_mode_modified_date), TypographyStyle.BodyCaptionStyle)
        }
    }

    /**
     * The pair is unused, and the handler is read from the fragment each time an effect arrives.
     */
    override suspend fun handleEffect(pair: ContextViewPair, effect: CookieExplanationNavigationEvent) {
        fragment.navigationHandler.value.handle(effect)
    }

    /**
     * Because this when is an expression with no else branch, it must cover every ConsentType. A
     * new type therefore needs its label string added here before the code compiles.
     */
    private fun ConsentType.labelRes() = when (this) {
        ConsentType.STANDARD -> R.string.consent_mode_standard
        ConsentType.PERSONAL -> R.string.consent_mode_personal
        ConsentType.ANALYTICS -> R.string.consent_mode_analytics
        ConsentType.FUNCTIONAL -> R.string.consent_mode_functional
    }
}

/**
 * Back pops the privacy settings; an explanation opens the cookie explanation sheet with its
 * title and text.
 */
class PrivacySettingsNavigationHandler(
    private val fragment: Fragment,
) {
    fun handle(event: CookieExplanationNavigationEvent) {
        // NavigateBack pops this screen. OpenExplanationBottomSheet navigates with a generated
        // action that carries the event's title and explanation as arguments, and the sheet's
        // state is built from those.
        when (event) {
            CookieExplanationNavigationEvent.NavigateBack -> fragment.findNavController().popBackStack()
            is CookieExplanationNavigationEvent.OpenExplanationBottomSheet -> fragment.findNavController().navigate(
                ActionPrivacySettingsToCookieExplanation(title = event.title, explanation = event.explanation),
            )
        }
    }
}

/**
 * The screen content of [CookieExplanationFragment]: the title and the explanation.
 */
class CookieExplanationScreen : BaseComposeScreen<CookieExplanationBlockState, UiAction, UiEffect>() {

    /**
     * onIntent is never called, because the sheet has nothing to tap.
     */
    @Composable
    override fun Content(state: CookieExplanationBlockState, onIntent: (UiAction) -> Unit) {
        // The column has no fillMaxSize and no scroll of its own, so it takes only the height of
        // its two labels.
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The title and explanation are shown exactly as the state holds them, with no
            // resource lookup.
            TextLabel(state.title, TypographyStyle.H2Style)
            TextLabel(state.explanation, TypographyStyle.BodyStyle)
        }
    }

    /** The sheet sends no effects. */
    override suspend fun handleEffect(pair: ContextViewPair, effect: UiEffect) = Unit
}
