/*
 * Draws one row for a product USP block, and the layout depends on which subtype of
 * ProductPlusUspBlockState it gets. A plus icon leads whenever isFree() is true. DefaultUspState
 * adds a "free" label, a clickable title wired to the optional onAction, and a list price when one
 * is present. NonInteractiveUspState shows its title as annotated text after rewriting highlight
 * tags. The function keeps no state, and all content comes from the passed block.
 */
package app.card2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.annotatedtext.annotatedText
import app.icon.DrawableIcon
import app.label.TextLabel
import app.label.TypographyStyle
import app.modifier.clickableItem
import app.promotion.ui.ProductPlusUspBlockState
import app.theme12.ColorPalette
import app.home2.ContentStateProvider
import app.theme12.LocalComponentDimens
import app.transition.suppliers.AppTheme
import app.ui.state2.StringState
import eu.telmetix.shop.R

object PromotionActionButton {
    @Composable
    fun showPromotionAction(
        state: ProductPlusUspBlockState,
        onAction: (() -> Unit)? = null
    ){
        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.contentSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon depends only on isFree(), not on the subtype, so it can appear before
            // either branch.
            if (state.isFree()) {
                DrawableIcon(
                    R.drawable.ic_circle_plus,
                    modifier = Modifier.size(LocalComponentDimens.current.iconSize),
                    tint = ContentStateProvider.current.primary
                )
            }
            // Binding state to uspState lets each branch use the smart-cast subtype's title and
            // price. Any other subtype gets no branch here and renders only the optional icon.
            when (val uspState = state) {
                is ProductPlusUspBlockState.DefaultUspState -> {
                    TextLabel(text = stringResource(R.string.free), style = TypographyStyle.BodyStrongStyle, color = AppTheme.current.success)
                    TextLabel(
                        text = uspState.title,
                        style = TypographyStyle.BodyStyle,
                        color = AppTheme.current.textColor,
                        modifier = Modifier.clickableItem(true) { onAction?.invoke() }
                    )
                    // An empty or whitespace-only price hides the list-price label entirely.
                    if (uspState.price.isNotBlank()) {
                        TextLabel(
                            text = stringResource(R.string.promotion_list_price, uspState.price),
                            style = TypographyStyle.BodyCaptionStyle,
                            backgroundColor = ColorPalette.current.background,
                        )
                    }
                }
                is ProductPlusUspBlockState.NonInteractiveUspState -> {
                    // Example: "Save <highlight>10%</highlight>" becomes "Save <b>10%</b>" before
                    // it reaches annotatedText. Only these exact lowercase tags are rewritten.
                    val reductionText = uspState.title
                        .replace("<highlight>", "<b>")
                        .replace("</highlight>", "</b>")

                    TextLabel(
                        text = annotatedText(
                            StringState(text = reductionText),
                            ContentStateProvider.current.text
                        ),
                        style = TypographyStyle.BodyStrongStyle,
                    )
                }
            }
        }
    }
}
