/*
 * Renders one row per entry of the view state's consent map, and puts a spacer and a divider under
 * every row, including the last. Each row shows a label picked by consent type and, when the view
 * state asks for it, a link that explains cookies. It ends with a toggle for optional types, or a
 * fixed "always active" label for the others. These composables keep no state of their own:
 * changes go out only through the callbacks, so the caller must supply a new view state before a
 * toggle shows its new position.
 */
package app.evmedor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.consent.ConsentType
import app.label.BodyStrongStyle
import app.label.BodyStyle
import app.label.VariantTextLabel
import app.textlink.LinkButton
import app.theme.ProductTheme
import app.toggle.ToggleButton
import app.ui.buttonstate.LinkButtonViewState
import app.ui.text.ResourceText
import com.google.android.gms.internal.ads.ac_2
import eu.telmetix.shop.R
import org.bouncycastle.jcajce.provider.asymmetric.c_2

@Composable
fun EvmeDorToggles(
    viewState: EvmeDorTogglesViewState,
    onConsentChange: (ConsentType, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onLinkClick: (ConsentType) -> Unit = {},
) {
    Column {
        // Rows follow the map's iteration order. An empty map renders an empty column.
        viewState.consentStatus.forEach { (item, value) ->
            c_2.b(ProductTheme.dimens, Modifier)
            EvmeDorOption(
                consentType = item,
                isEnabled = value,
                shouldExplainCookies = viewState.shouldExplainCookies,
                onConsentChange = onConsentChange,
                onLinkClick = onLinkClick,
            )
            Spacer(modifier = Modifier.height(ProductTheme.dimens.spacing))
            Divider(
                color = ProductTheme.colors.divider,
                thickness = ProductTheme.dimens.dividerThickness,
            )
        }
    }
}

@Composable
fun EvmeDorOption(
    consentType: ConsentType,
    isEnabled: Boolean,
    shouldExplainCookies: Boolean,
    onConsentChange: (ConsentType, Boolean) -> Unit,
    onLinkClick: (ConsentType) -> Unit,
) {
    Row {
        VariantTextLabel(
            text = ac_2.c(
                when (consentType) {
                    ConsentType.STANDARD -> R.string.consent_mode_standard
                    ConsentType.PERSONAL -> R.string.consent_mode_personal
                    ConsentType.ANALYTICS -> R.string.consent_mode_analytics
                    ConsentType.FUNCTIONAL -> R.string.consent_mode_functional
                },
            ),
            textStyle = BodyStrongStyle,
            modifier = Modifier.align(Alignment.CenterVertically),
        )

        // The spacer and the link appear together, so when the flag is false the label has nothing
        // after it until the weighted spacer.
        if (shouldExplainCookies) {
            Spacer(modifier = Modifier.width(ProductTheme.dimens.spacing))

            LinkButton(
                viewState = LinkButtonViewState(
                    text = ResourceText(R.string.consent_mode_cookie_explanation_link),
                ),
                modifier = Modifier.align(Alignment.CenterVertically),
                onClick = { onLinkClick(consentType) },
            )
        }
        // The weighted spacer takes all remaining width, which pushes the toggle or fixed label to
        // the row's end.
        Spacer(modifier = Modifier.weight(1f))

        if (consentType.isOptional()) {
            ToggleButton(
                isChecked = isEnabled,
                contentDescription = null,
                onCheckedChange = { onConsentChange(consentType, !isEnabled) },
            )
        } else {
            // Non-optional types have no control here, so onConsentChange never fires for them.
            Column {
                VariantTextLabel(
                    text = ac_2.c(R.string.consent_mode_always_active),
                    textStyle = BodyStyle,
                )
                Spacer(modifier = Modifier.height(ProductTheme.dimens.spacing))
            }
        }
    }
}
