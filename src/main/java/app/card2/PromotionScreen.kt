/*
 * Renders a promotion offer and a selectable card around it. showPromotion lays out a URL image
 * beside a column with the title, an "added" confirmation while the checkbox is ticked, and the
 * list and sales prices. showAddPromotionButton puts a checkbox above that layout inside a Card
 * whose colors and border follow the same checkbox state, and hands one onclick to both. Nothing
 * here holds state, so toggling only shows once the caller updates PricesInteractiveBlockState.
 */
package app.card2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.cardstyle.cardColors
import app.result2.ResourceOrUrl
import app.components.Card
import app.icon.DrawableIcon
import app.imageview.ImageView
import app.label.TextLabel
import app.label.TypographyStyle
import app.promotion.ui.PricesInteractiveBlockState
import app.theme12.ColorPalette
import app.theme12.LocalComponentDimens
import app.theme12.LocalShapeTokens
import app.transition.suppliers.AppTheme
import com.google.android.gms.internal.ads.q13
import com.google.android.gms.internal.ads.s53
import eu.telmetix.shop.R
import ui.checkbox.CheckboxWithLabel

object PromotionScreen {
    @Composable
    fun showPromotion(state: PricesInteractiveBlockState){
        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.contentSpacing)
        ) {
            ImageView(
                imageView = ResourceOrUrl.Url(state.imageUrl),
                modifier = Modifier.size(LocalComponentDimens.current.imageSize)
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.contentSpacing)
            ) {
                TextLabel(
                    text = state.title,
                    style = TypographyStyle.BodyStrongStyle,
                    color = AppTheme.current.textColor,
                )
                // The confirmation sits between the title and the prices, so ticking the box
                // pushes the price row down.
                if(state.checkboxViewState.isChecked){
                    showPromotionAdded()
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.iconSpacing)
                ) {
                    // listPrice is inserted into the promotion_list_price resource string, while
                    // salesPrice below is shown exactly as given.
                    TextLabel(
                        text = stringResource(id = R.string.promotion_list_price, state.listPrice),
                        style = TypographyStyle.BodyCaptionStyle,
                        backgroundColor = ColorPalette.current.background,
                    )
                    TextLabel(
                        text = state.salesPrice,
                        style = TypographyStyle.BodyStrongStyle,
                    )
                }
            }
        }
    }
    @Composable
    fun showAddPromotionButton(state: PricesInteractiveBlockState, onclick: () -> Unit) {
        // One read drives the card styling, and showPromotion reads the same flag, so the styled
        // card and the "added" line always agree.
        val isChecked = state.checkboxViewState.isChecked
        // Card colors and border follow the checkbox selection
        val colors = cardColors(s53.c(isChecked))
        val borderWidth = s53.b(isChecked)
        val border = q13.a(s53.a(isChecked), borderWidth)

        Card(
            onClick = { onclick() },
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
            shape = LocalShapeTokens.current.cardShape(),
            colors = colors,
            elevation = null,
            border = border,
        ) {
            Column {
                CheckboxWithLabel(state.checkboxViewState, onClick = onclick)
                // The checkbox comes first and the offer layout follows it in the same column.
                showPromotion(state)
            }
        }
    }
    @Composable
    fun showPromotionAdded(){
        // This is the same icon-and-text layout used for the email confirmation, with its own
        // promotion_added text.
        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.iconSpacing)
        ) {
            DrawableIcon(
                R.drawable.ic_checkmark,
                modifier = Modifier.size(LocalComponentDimens.current.iconSize)
            )
            TextLabel(text = stringResource(R.string.promotion_added), style = TypographyStyle.BodyStyle, color = AppTheme.current.primary)
        }
    }
}
