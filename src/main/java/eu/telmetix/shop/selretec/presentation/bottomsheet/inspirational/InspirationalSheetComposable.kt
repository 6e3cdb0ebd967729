/*
 * Draws the inspirational sheet's initial state as a padded column with theme spacing. The column
 * holds a heading-styled title and a body-styled description. If the call to action has a
 * non-blank title, a full-width button or an underlined strong text follows. Every tap on the call
 * to action, whatever its look, goes to executeIntent as an OnLinkClicked action carrying the call
 * to action's url.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import app.article.block.SiteMapCtaViewData
import app.button.ButtonImpl
import app.button.ButtonSize
import app.button.ButtonVariant
import app.label.TypographyStyle
import app.label.TextLabel
import app.text.ui.resolveText
import app.theme12.LocalComponentDimens
import button.colors.ControlState

/**
 * The inspirational sheet: title, description and the site map call to action, drawn as the
 * article's SiteMapCtaComponent draws it (a primary or secondary button, or a link for REGULAR).
 */
@Composable
fun InspirationalSheetComposable(
    state: InspirationalSheetState.InitState,
    executeIntent: (InspirationalSheetAction) -> Unit,
) {
    val viewData = state.inspirationalSheetViewData
    val cta = viewData.siteMapCtaViewData
    val dimens = LocalComponentDimens.current
    val onCtaClick = { executeIntent(InspirationalSheetAction.OnLinkClicked(cta.url)) }
    Column(
        modifier = Modifier.padding(dimens.paddingLarge),
        verticalArrangement = Arrangement.spacedBy(dimens.spacingMedium),
    ) {
        TextLabel(text = resolveText(viewData.title), style = TypographyStyle.H3Style)
        TextLabel(text = resolveText(viewData.description), style = TypographyStyle.BodyStyle)
        val label = cta.title
        // A null or blank title leaves out the call to action entirely, whatever its style, so no
        // empty button or link is drawn.
        if (!label.isNullOrBlank()) {
            when (cta.style) {
                // PRIMARY and SECONDARY share one branch; a second check then picks the variant,
                // mapping SECONDARY to ButtonVariant.SECONDARY.
                SiteMapCtaViewData.Style.PRIMARY, SiteMapCtaViewData.Style.SECONDARY -> ButtonImpl(
                    variant = if (cta.style == SiteMapCtaViewData.Style.PRIMARY) ButtonVariant.PRIMARY else ButtonVariant.SECONDARY,
                    onClick = onCtaClick,
                    modifier = Modifier.fillMaxWidth(),
                    label = label,
                    state = ControlState.ENABLED,
                    size = ButtonSize.Regular,
                )
                // REGULAR gets no button: BodyStrongStyle's text style is copied with an underline
                // added, and clickable makes the text itself tappable with the same handler.
                SiteMapCtaViewData.Style.REGULAR -> TextLabel(
                    text = label,
                    style = TypographyStyle.BodyStrongStyle.textStyle().copy(textDecoration = TextDecoration.Underline),
                    modifier = Modifier.clickable(onClick = onCtaClick),
                )
            }
        }
    }
}
