/*
 * Renders in-the-box items as bulleted rows and picks the row layout by item subtype. Content
 * items show their name as a link, and a click reports the product id. Loading items show plain
 * name text. Promotion items show a formatted sentence with theme-coloured spans, and a click
 * reports the product id and promotion type. Every row uses the same bullet icon, spacing and
 * vertical centering, read from composition locals.
 */
package app.inthebox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import annotated.annotatedText
import colors.contentColors
import eu.telmetix.designsystem.atoms.inthebox.InTheBoxViewState
import eu.telmetix.shop.R
import app.labeltext.LabelText
import app.label.TextLabel
import app.label.TypographyStyle
import label.VariantTextLabel
import palette.currentColors
import promotion.PromotionType
import app.ui.state2.TextViewState
import theme.LocalComponentDimens
import theme.LocalComponentRenderer
import app.ui.theme4.ThemeColors

@Composable
fun InTheBoxList(
    items: List<InTheBoxViewState.Item>,
    onClick: (productId: String) -> Unit,
    onPromotionClick: (productId: String, promotionType: PromotionType) -> Unit,
) {
    // Emits one row per item, in list order, directly into the caller's layout with no lazy
    // container, so every item is composed at once.
    items.forEach { item ->
        when (item) {
            is InTheBoxViewState.Item.LoadingItem -> LoadingItem(item)
            is InTheBoxViewState.Item.ContentItem -> ContentItem(item, onClick)
            is InTheBoxViewState.Item.PromotionItem -> PromotionItem(item, onPromotionClick)
        }
    }
}

@Composable
fun ContentItem(
    item: InTheBoxViewState.Item.ContentItem,
    onClick: (productId: String) -> Unit,
) {
    // The gap between bullet and text comes from the current component dimensions.
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LabelText(
            drawableRes = R.drawable.ic_bullet,
            iconColor = ThemeColors.currentColors.bulletIconColor
        )
        // Only the text is clickable, not the bullet, and tapping it passes the item's product id
        // to onClick.
        VariantTextLabel(
            text = item.name,
            textStyle = TypographyStyle.BodyStyle,
            color = contentColors.linkColor,
            modifier = Modifier.clickable { onClick(item.productId) },
        )
    }
}

@Composable
fun LoadingItem(
    item: InTheBoxViewState.Item.LoadingItem,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LabelText(
            drawableRes = R.drawable.ic_bullet,
            iconColor = ThemeColors.currentColors.bulletIconColor
        )
        // Same layout as a content row, but with no click handler and no explicit text colour.
        VariantTextLabel(
            text = item.name,
            textStyle = TypographyStyle.BodyStyle,
        )
    }
}

@Composable
fun PromotionItem(
    item: InTheBoxViewState.Item.PromotionItem,
    onPromotionClick: (productId: String, promotionType: PromotionType) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LabelText(
            drawableRes = R.drawable.ic_bullet,
            iconColor = ThemeColors.currentColors.bulletIconColor
        )

        // The string resource is formatted with the item's name and its already formatted price.
        // Three span styles from the current renderer, each recoloured from the theme, are passed
        // to annotatedText.
        TextLabel(
            text = annotatedText(
                textViewState = TextViewState.PluralState(
                    R.string.virtual_free_with_promotion_text_span,
                    item.name,
                    item.price
                ),
                argsSpanStyles = arrayOf(
                    LocalComponentRenderer.current.firstTextStyle()
                        .copy(color = ThemeColors.currentColors.defaultTextColor).toSpanStyle(),
                    LocalComponentRenderer.current.secondTextStyle()
                        .copy(color = ThemeColors.currentColors.promotionNameColor).toSpanStyle(),
                    LocalComponentRenderer.current.secondTextStyle()
                        .copy(color = ThemeColors.currentColors.promotionPriceColor).toSpanStyle()
                ),
            ),
            modifier = Modifier.clickable { onPromotionClick(item.productId, item.promotionType) }
        )
    }
}
