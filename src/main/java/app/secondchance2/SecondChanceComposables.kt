/*
 * Lays out one second-chance search result as a row: an image column on the left and a details
 * column on the right. The details column holds the name, a badge, optional highlights and energy
 * label, and a price-and-button row. Optional sections appear only when their state field is
 * non-null or true. Every click is forwarded through callbacks, so the composables hold no state
 * of their own.
 */
package app.secondchance2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose3.AvailabilityIndicator
import availability.AvailabilityIndicatorParameter
import app.button.Button
import app.button.ButtonVariant
import colors.appColors
import energylabelview.showEnergyLabel
import eu.telmetix.composedesignsystem.composables.price.SalesPriceItem
import eu.telmetix.shop.R
import app.factslogan.FactSloganData
import app.factslogan.FactSloganSize
import highlights.HighlightList
import app.highlights.ProductHighlight
import app.imageview.ImageView
import interaction.clickableItem
import kotlinx.collections.immutable.ImmutableList
import locale.Country
import price.PriceSize
import slogan.PromoBadge
import app.slogan.PromoSlogan
import app.ui.state2.TextViewState
import theme.ThemeLocal
import typography.PriceTextLine
import typography.ProductTextStyle

/**
 * A tap anywhere on the row except the button calls onProductNameClicked. The energy-label
 * callbacks go to showEnergyLabel, and onAddToCartClicked goes to the button.
 */
@Composable
@Suppress("LongMethod")
fun SecondChanceContent(
    state: SecondChanceSearchResultItemViewState,
    onProductNameClicked: () -> Unit,
    onEnergyLabelClicked: () -> Unit,
    onEnergyLabelInfoClicked: () -> Unit,
    onAddToCartClicked: () -> Unit,
) {
    // The row's padding shrinks the width its children share. With 16dp page padding, for example,
    // the image column gets 80/(375−32) = 80/343 ≈ 0.23 of that width.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickableItem(true) { onProductNameClicked() }
                .padding(ThemeLocal.current.pagePadding()),
    ) {
        // Image column takes 80dp of a 375dp-wide screen, scaled to the available width
        Column(
            modifier =
                Modifier
                    .fillMaxWidth(80.dp / (375.dp - ThemeLocal.current.pagePadding() * 2)),
        ) {
            // With no image, the column keeps its width and only the spacer and any promo slogan show.
            if (state.imageViewState != null) {
                // The image fills the column width and takes whatever height its content needs.
                ImageView(
                    viewState = state.imageViewState,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                )
            }
            // This spacer is drawn whether or not an image is present.
            Spacer(modifier = Modifier.height(ThemeLocal.current.pagePadding()))
            // The promo slogan is shown only when showCoolbluesChoiceLabel is set.
            if (state.showCoolbluesChoiceLabel) {
                // Both texts come from fixed string resources at the small size, so nothing from
                // the item state changes the slogan.
                PromoSlogan(
                    factSloganData = FactSloganData(
                        factTextViewState = TextViewState.PluralState(R.string.coolblues_choice_fact),
                        sloganTextViewState = TextViewState.PluralState(R.string.coolblues_choice_slogan),
                        size = FactSloganSize.SMALL,
                    ),
                )
            }
        }
        // The horizontal gap between the image column and the details column.
        Spacer(modifier = Modifier.width(ThemeLocal.current.columnSpacing()))
        // weight(1f) gives this column all the width left after the image column and the spacer.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(ThemeLocal.current.itemSpacing()),
        ) {
            // The product name is capped at two lines and truncated with an ellipsis.
            PriceTextLine(
                text = state.productName,
                textStyle = ProductTextStyle.Body,
                color = appColors().textColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // The badge is drawn for every item, without any input from state.
            PromoBadge()
            // A null highlight list drops the section entirely, but an empty non-null list still
            // calls ProductHighlights.
            if (state.productHighlights != null) {
                ProductHighlights(state.productHighlights)
            }
            // The energy label appears only when its view state is present.
            if (state.energyLabelViewState != null) {
                showEnergyLabel(state.energyLabelViewState, onEnergyLabelClicked, onEnergyLabelInfoClicked)
            }
            // Prices sit on the left and the button on the right, pushed apart by the flexible
            // spacer.
            Row {
                // Stacks the purchase price above the optional next-day delivery indicator, using
                // the same item spacing as the outer column.
                Column(verticalArrangement = Arrangement.spacedBy(ThemeLocal.current.itemSpacing())) {
                    PurchasePriceSection(
                        formattedSalesPrice = state.formattedSalesPrice,
                        formattedSecondChancePrice = state.formattedSecondChancePrice,
                        currentRegion = state.currentRegion,
                    )
                    // The indicator is fixed to the next-day delivery variant, and this flag only
                    // decides whether it appears.
                    if (state.showNextDayDelivery) {
                        AvailabilityIndicator(
                            availabilityIndicatorParameter =
                                AvailabilityIndicatorParameter
                                    .NextDayDelivery,
                        )
                    }
                }
                // The spacer takes all the leftover width but never shrinks below buttonSpacing,
                // so the button keeps a minimum gap from the prices.
                Spacer(modifier = Modifier.weight(1f).widthIn(min = ThemeLocal.current.buttonSpacing()))
                // Whether the button is enabled or how it looks comes from addToCartButtonStatus.
                // Taps go straight to onAddToCartClicked.
                Button(
                    variant = ButtonVariant.ACTION,
                    onClick = onAddToCartClicked,
                    control = state.addToCartButtonStatus,
                )
            }
        }
    }
}

/**
 * A pass-through to HighlightList, kept separate so callers depend on the ImmutableList parameter.
 */
@Composable
fun ProductHighlights(highlights: ImmutableList<ProductHighlight>) {
    HighlightList(highlights = highlights)
}

/**
 * Lines up the label and the prices along their bottom edges. The label text is a fixed English
 * string, not a resource.
 */
@Composable
fun PurchasePriceSection(formattedSalesPrice: String, formattedSecondChancePrice: String?, currentRegion: Country) {
    Row(verticalAlignment = Alignment.Bottom) {
        // The 1dp bottom padding raises the small label slightly relative to the medium-size
        // price.
        PriceTextLine(
            text = "Purchase price",
            textStyle = ProductTextStyle.Small,
            modifier = Modifier.padding(bottom = 1.dp),
        )
        Spacer(modifier = Modifier.width(ThemeLocal.current.labelSpacing()))
        // Passing a null trend leaves the price-trend part out of the sales price.
        SalesPriceItem(
            priceSize = PriceSize.MEDIUM,
            salesPrice = formattedSalesPrice,
            region = currentRegion,
            formattedTrendInPrice = null,
        )
        // The second-chance price, with its spacer, is added only when a formatted value exists.
        if (formattedSecondChancePrice != null) {
            Spacer(modifier = Modifier.width(ThemeLocal.current.itemSpacing()))
            PriceTextLine(
                text = formattedSecondChancePrice,
                textStyle = ProductTextStyle.Body,
            )
        }
    }
}
