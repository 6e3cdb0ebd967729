/*
 * Builds the privacy settings page. It shows a top bar with a back arrow, then a padded column
 * with the consent description, the consent toggles, a spacer and a caption in secondary color.
 * Nothing here changes state: the back tap, each toggle flip and each explanation tap become
 * PrivacySettingsEvent values handed to onEvent.
 */
package app.privacy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import consent.ConsentType
import evmedor.EvmeDorToggles
import app.evmedor.EvmeDorTogglesViewState
import androidx.compose.foundation.layout.Spacer as Divider
import eu.telmetix.shop.R
import app.ui.buttonstate.IconButtonViewState
import app.label.TextLabel
import app.label.TypographyStyle
import app.order.cookies.PrivacySettingsBlockState
import app.order.cookies.PrivacySettingsEvent
import app.ui.state2.TextViewState
import textcolor.LocalTextColors
import theme.LocalComponentDimens
import theme.themeColors
import topbar.TopBar
import kotlinx.collections.immutable.ImmutableMap

@Composable
fun PrivacySettingsScreen(
    state: PrivacySettingsBlockState,
    onEvent: (PrivacySettingsEvent) -> Unit
) {
    Column {
        // The bar title is aligned to the start, and its background comes from the theme's
        // backgroundColor.
        TopBar(
            TextViewState.Resource(R.string.consent_mode_privacy_settings),
            IconButtonViewState(R.drawable.ic_back_arrow),
            { onEvent.invoke(PrivacySettingsEvent.NavigateBack) },
            titleAlignment = Alignment.Start,
            backgroundColor = themeColors(currentComposer).backgroundColor
        )
        // The inner column fills the remaining size and is padded by the theme spacing on every
        // side.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(LocalComponentDimens.current.spacing)
        ) {
            TextLabel(
                text = e1.r0_2.b(
                    LocalComponentDimens.current,
                    Modifier,
                    currentComposer,
                    R.string.consent_mode_description,
                    currentComposer
                ),
                style = TypographyStyle.BodyStyle
            )
            // Shared helper placed between the description and the toggles
            org.bouncycastle.jcajce.provider.asymmetric.c_2.b(LocalComponentDimens.current, Modifier, currentComposer)
            // Only state.consentStatus is passed on, so the toggles reflect whatever map the
            // current state holds.
            ConsentSwitches(state.consentStatus, onEvent = onEvent)
            // Divider is Compose's Spacer imported under another name, so this only adds one
            // spacing unit of vertical gap and draws no line.
            Divider(modifier = Modifier.height(LocalComponentDimens.current.spacing))
            TextLabel(
                text = com.google.android.gms.internal.ads.ac_2.c(currentComposer, R.string.consent_mode_modified_date),
                style = TypographyStyle.BodyCaptionStyle,
                textColor = LocalTextColors.current.secondary
            )
        }
    }
}

/**
 * Feeds a ConsentType-to-Boolean map into EvmeDorToggles. Each flip is reported as
 * ToggleUserConsent(key, isChecked) and each explanation tap as ShowExplanationBottomSheet(key),
 * and the map itself is never modified here.
 */
@Composable
fun ConsentSwitches(
    statuses: ImmutableMap<ConsentType, Boolean>,
    onEvent: (PrivacySettingsEvent) -> Unit
) {
    EvmeDorToggles(
        EvmeDorTogglesViewState(statuses, true),
        onValueChanged = { key: ConsentType, isChecked: Boolean  ->
            onEvent.invoke(PrivacySettingsEvent.ToggleUserConsent(key, isChecked))
        },
        onExplanationClicked = { key: ConsentType ->
            onEvent.invoke(PrivacySettingsEvent.ShowExplanationBottomSheet(key))
        })
}
