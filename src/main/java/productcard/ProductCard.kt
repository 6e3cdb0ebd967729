/*
 * Draws a product card in one of two layouts, picked by the subtype of ProductCardViewState.
 * ProductCard sends Vertical states to ProductCardWithState, which stacks an image box above the
 * shared text block. It sends Horizontal states to ProductCardSurface, which places a narrow image
 * column, the text block and an optional wish list button in one row, with shipping details below.
 * Both layouts wrap their content in a card that reports taps on the whole card through the
 * product click callback. All sizes, spacing and shapes come from the LocalDimensions and
 * LocalShapes composition locals, so they follow whatever theme is provided above the card.
 */
package productcard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import buttons.IconButton
import app.ui.buttonstate.IconButtonViewState
import delivery.DeliveryInfo
import delivery.DeliveryViewState
import energylabel.EnergyLabelSection
import eu.telmetix.composedesignsystem.composables.price.Price
import eu.telmetix.composedesignsystem.composables.price.PriceViewState
import eu.telmetix.shop.R
import app.highlights.ProductHighlights
import iconsize.IconSize
import app.result2.ResourceOrUrl
import app.label.TextLabel
import app.label.TypographyStyle
import modifiers.cardClickable
import app.layout3.Orientation
import palette.appColors
import productcardmodel.ProductCardViewState
import app.facebook2.ProductContent
import app.facebook2.PromoIconAlignment
import app.facebook2.PromoItem
import app.facebook2.SecondChanceOptionViewState
import productimage.ProductImage
import promo.PromoCampaignLabel
import promo.PromoDiscountLabel
import promo.PromoImage
import promo.PromoLabel
import app.slogan.PromoSlogan
import promo.SponsoredLabel
import app.slogan.SwipeDirection
import rating.RatingBarData
import app.ui.rating.StarRating
import textcolors.LocalTextColors
import textresolve.resolveString
import app.ui.state2.TextViewState
import theme.LocalDimensions
import theme.LocalShapes
import theme.ProductImageBackground
import theme.backgroundColors

/** Renders a product card for the given [productCardViewState]. */
@Composable
internal fun ProductCardSurface(
    productCardViewState: ProductCardViewState,
    contentPadding: PaddingValues,
    containerColor: Color,
    contentColor: Color,
    border: BorderStroke?,
    onClick: () -> Unit,
    onWishListClick: () -> Unit,
    onEnergyLabelClick: () -> Unit,
    onProductSheetClick: (() -> Unit)?,
    modifier: Modifier,
) {
    // The card itself reports product taps, while the wish list button and energy label inside it
    // get their own callbacks.
    Card(
        modifier = modifier.cardClickable(true, onClick),
        shape = LocalShapes.current.cardShape(),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        border = border,
    ) {
        Column(modifier = Modifier.padding(contentPadding)) {
            Row {
                ProductCardHeader(
                    productCardViewState.image,
                    productCardViewState.primaryPromo,
                    productCardViewState.secondaryPromo,
                )
                // In a Row, weighted children are measured after the unweighted ones, so the text
                // column gets whatever width the header column and the wish list button leave
                // over.
                Column(modifier = Modifier.weight(1f)) {
                    ProductCardContent(
                        productContent = productCardViewState.content,
                        textColor = contentColor,
                        onClick = onEnergyLabelClick,
                        onBadge = onProductSheetClick,
                    )
                }
                // A null isInWishList hides the button entirely, while true or false only chooses
                // which icon it shows.
                productCardViewState.isInWishList?.let {
                    WishListButton(it, onWishListClick, Modifier)
                }
            }
            // The shipping row sits below the main row and spans the full card width.
            ProductCardShipping(
                productCardViewState.delivery,
                productCardViewState.isFreeShipment,
                productCardViewState.deliveryMessage,
                productCardViewState.secondChanceOption,
            )
        }
    }
}

/**
 * Narrow left column of the horizontal card, holding the product image with the promo labels
 * stacked under it.
 */
@Composable
internal fun ProductCardHeader(
    image: ResourceOrUrl,
    primary: PromoItem?,
    secondary: PromoItem?,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    // 80dp image column relative to the content width of a 375dp wide screen.
    val widthFraction = 80 / (375 - dimensions.screenMargin.value * 2)
    // The fraction is taken of the width the card actually gets, so the column is 80dp only on
    // that reference width and scales on other screens. For example, with a 16dp screen margin it
    // is 80 / (375 - 32) ≈ 0.233 of the card width.
    Column(modifier = modifier.fillMaxWidth(widthFraction).wrapContentHeight()) {
        // The white background fills any area the image does not cover, whatever the card's
        // container color.
        ProductImage(
            image = image,
            modifier = Modifier.fillMaxWidth().wrapContentHeight().background(Color.White),
        )
        ProductCardLabels(
            primary,
            secondary,
            Modifier.fillMaxWidth().padding(vertical = dimensions.labelVerticalPadding),
        )
    }
}

/**
 * Public entry point for drawing a product card. imageBackgroundColor and imageHeight are only
 * passed on for Vertical states; the Horizontal layout does not use them. onProductSheetClick
 * defaults to null, and the text block then gives the energy label a no-op badge action.
 */
@Composable
fun ProductCard(
    productCardViewState: ProductCardViewState,
    onProductClick: () -> Unit,
    modifier: Modifier = Modifier,
    border: BorderStroke? = null,
    imageBackgroundColor: Color = ProductImageBackground,
    imageHeight: Dp = LocalDimensions.current.productImageHeight,
    contentColor: Color = appColors().textPrimary,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    containerColor: Color = backgroundColors().surface,
    onWishListClick: () -> Unit,
    onEnergyLabelClick: () -> Unit,
    onProductSheetClick: (() -> Unit)? = null,
) {
    // Both branches pass arguments by position, so reordering the parameters of
    // ProductCardWithState or ProductCardSurface means updating these calls too. Note that the
    // product click callback sits in a different position in each list.
    when (productCardViewState) {
        is ProductCardViewState.Vertical -> ProductCardWithState(
            productCardViewState,
            border,
            imageBackgroundColor,
            imageHeight,
            containerColor,
            contentColor,
            contentPadding,
            onWishListClick,
            onEnergyLabelClick,
            onProductClick,
            onProductSheetClick,
            modifier,
        )
        is ProductCardViewState.Horizontal -> ProductCardSurface(
            productCardViewState,
            contentPadding,
            containerColor,
            contentColor,
            border,
            onProductClick,
            onWishListClick,
            onEnergyLabelClick,
            onProductSheetClick,
            modifier,
        )
    }
}

/**
 * Text block shared by both layouts: title, an optional sponsored label, rating, highlights and
 * energy label, stacked with a fixed gap. Elements whose data is null or false are left out and
 * leave no gap behind.
 */
@Composable
internal fun ProductCardContent(
    productContent: ProductContent,
    textColor: Color,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
    onBadge: (() -> Unit)?,
) {
    val dimensions = LocalDimensions.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensions.spacingSmall),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimensions.labelVerticalPadding),
        ) {
            // minLines together with maxLines makes the title always take exactly two lines. A
            // short title still reserves two lines, so text blocks of different products start
            // their following rows at the same height, and longer titles end with an ellipsis.
            TextLabel(
                text = resolveString(productContent.title),
                style = TypographyStyle.Title,
                modifier = Modifier.weight(1f),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
            )
        }
        if (productContent.isSponsored) {
            SponsoredLabel()
        }
        // The rating row is only shown when a rating exists. ratingText is passed along as is.
        productContent.rating?.let {
            ProductCardSubtitle(it, productContent.ratingText)
        }
        productContent.highlights?.let {
            ProductHighlights(it)
        }
        // When an energy label exists but the energy label callback is null, nothing is drawn and no
        // placeholder space is kept, because the elvis branch only runs when energyLabel itself is
        // null. A missing product sheet callback still draws the label.
        productContent.energyLabel?.let {
            if (onClick != null) {
                // Both callers in this file pass a non-null energy label callback, so from here
                // the label is drawn whenever energyLabel is set.
                EnergyLabelSection(it, onClick, onBadge ?: {})
            }
        } ?: run {
            // The placeholder keeps the text block the same height as one that shows an energy
            // label, so neighbouring cards stay aligned.
            if (productContent.reserveEnergyLabelSpace) {
                Spacer(modifier = Modifier.height(dimensions.energyLabelPlaceholderHeight))
            }
        }
    }
}

/**
 * Shipping section under the horizontal card. An empty box the same width as the header's image
 * column pushes the texts over so they line up with the product text above. Delivery info, the
 * shipping cost text, an optional message and an optional second chance offer follow in a column.
 */
@Composable
internal fun ProductCardShipping(
    delivery: DeliveryViewState,
    freeShipment: Boolean?,
    text: String?,
    secondChanceOption: SecondChanceOptionViewState?,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    Row(modifier = modifier.fillMaxWidth()) {
        // Keeps the texts aligned next to the image column of the header.
        Box(modifier = Modifier.fillMaxWidth(80 / (375 - dimensions.screenMargin.value * 2)))
        Spacer(modifier = Modifier.width(dimensions.columnGap))
        Column(
            modifier = Modifier.padding(top = dimensions.spacingSmall),
            verticalArrangement = Arrangement.spacedBy(dimensions.spacingSmall),
        ) {
            DeliveryInfo(delivery, Orientation.VERTICAL, IconSize.MEDIUM)
            // Only an explicit true counts as free shipment. For example, both null and false
            // select the paid shipment text.
            val shipmentText = if (freeShipment == true) {
                stringResource(R.string.product_card_free_shipment)
            } else {
                stringResource(R.string.product_card_paid_shipment)
            }
            TextLabel(
                text = shipmentText,
                style = TypographyStyle.Caption,
                textColor = LocalTextColors.current.secondary,
            )
            // The extra delivery message only appears when text is non-null. It uses the same
            // caption style as the shipment line.
            text?.let {
                TextLabel(
                    text = it,
                    style = TypographyStyle.Caption,
                    textColor = LocalTextColors.current.secondary,
                )
            }
            secondChanceOption?.let { option ->
                TextLabel(
                    text = stringResource(R.string.product_card_second_chance_option),
                    style = TypographyStyle.Body,
                    modifier = Modifier.clickable {},
                    color = appColors().textPrimary,
                )
                // The second chance price is drawn as a buying price from option.price.amount,
                // after a small prefix label.
                Row(horizontalArrangement = Arrangement.spacedBy(dimensions.priceSpacing)) {
                    TextLabel(
                        text = stringResource(R.string.product_card_second_chance_price_prefix),
                        style = TypographyStyle.Small,
                        color = appColors().textSecondary,
                    )
                    Price(PriceViewState.Buying(option.price.amount, null))
                }
            }
        }
    }
}

/**
 * Whether or not a promo item is given, this always takes badgeHeight vertically: either the badge
 * inside a box of that height or an empty spacer of the same height. That keeps the rows below at
 * the same position.
 */
@Composable
internal fun ProductCardBadge(promoItem: PromoItem?, modifier: Modifier = Modifier) {
    val dimensions = LocalDimensions.current
    promoItem?.let {
        Box(modifier = modifier.height(dimensions.badgeHeight)) {
            ProductCardIcon(it)
        }
    } ?: Spacer(modifier = modifier.height(dimensions.badgeHeight))
}

/**
 * Stacks promo labels in a column, with labelSpacing between the ones that are present. With
 * ABOVE_PRODUCT_IMAGE, which is the default the horizontal header relies on, both primary and
 * secondary are shown. With BELOW_PRODUCT_IMAGE only primary is shown and secondary is not drawn.
 */
@Composable
internal fun ProductCardLabels(
    primary: PromoItem?,
    secondary: PromoItem?,
    modifier: Modifier,
    alignment: PromoIconAlignment = PromoIconAlignment.ABOVE_PRODUCT_IMAGE,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.labelSpacing),
    ) {
        when (alignment) {
            PromoIconAlignment.ABOVE_PRODUCT_IMAGE -> {
                primary?.let { ProductCardIcon(it) }
                secondary?.let { ProductCardIcon(it) }
            }
            PromoIconAlignment.BELOW_PRODUCT_IMAGE -> {
                primary?.let { ProductCardIcon(it) }
            }
        }
    }
}

/**
 * Star rating followed by a small gap and a single line of tertiary-colored text that ends in an
 * ellipsis when it does not fit.
 */
@Composable
internal fun ProductCardSubtitle(rating: RatingBarData, text: TextViewState, modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        StarRating(rating)
        Spacer(modifier = Modifier.width(LocalDimensions.current.spacingSmall))
        TextLabel(
            text = resolveString(text),
            style = TypographyStyle.Body,
            textColor = LocalTextColors.current.tertiary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Maps each PromoItem subtype to its own label composable. The Image case wraps its url in
 * ResourceOrUrl.Url. The Slogan case reads no data from the item and always uses TO_RIGHT.
 */
@Composable
internal fun ProductCardIcon(promoItem: PromoItem, modifier: Modifier = Modifier) {
    when (promoItem) {
        is PromoItem.Label -> PromoLabel(promoItem.label, modifier)
        is PromoItem.Discount -> PromoDiscountLabel(promoItem.discount, modifier)
        is PromoItem.Image -> PromoImage(ResourceOrUrl.Url(promoItem.url), modifier)
        is PromoItem.Campaign -> PromoCampaignLabel(promoItem.campaign, modifier)
        is PromoItem.Slogan -> PromoSlogan(SwipeDirection.TO_RIGHT, modifier)
    }
}

/**
 * Vertical card layout: the image box with its overlays on top, then the shared text block. Unlike
 * the horizontal layout it has no shipping section.
 */
@Composable
internal fun ProductCardWithState(
    productCardViewState: ProductCardViewState,
    border: BorderStroke?,
    imageBackgroundColor: Color,
    imageHeight: Dp,
    containerColor: Color,
    contentColor: Color,
    contentPadding: PaddingValues,
    onWishListClick: () -> Unit,
    onEnergyLabelClick: () -> Unit,
    onClick: () -> Unit,
    onProductSheetClick: (() -> Unit)?,
    modifier: Modifier,
) {
    Card(
        modifier = modifier.cardClickable(true, onClick),
        shape = LocalShapes.current.cardShape(),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        border = border,
    ) {
        Column(modifier = Modifier.padding(contentPadding)) {
            ProductCardPricing(
                image = productCardViewState.image,
                primary = productCardViewState.primaryPromo,
                secondary = productCardViewState.secondaryPromo,
                alignment = productCardViewState.promoIconAlignment,
                isInWishList = productCardViewState.isInWishList,
                imageBackgroundColor = imageBackgroundColor,
                imageHeight = imageHeight,
                onWishListClick = onWishListClick,
            )
            ProductCardContent(
                productContent = productCardViewState.content,
                textColor = contentColor,
                onClick = onEnergyLabelClick,
                onBadge = onProductSheetClick,
            )
        }
    }
}

/**
 * Overlays several layers in one Box. Later children are drawn on top, so the wish list button and
 * promo labels appear over the image. The wish list button sits in the top end corner. The labels
 * are confined to the start half of the image and centered vertically.
 */
@Composable
internal fun ProductCardPricing(
    image: ResourceOrUrl,
    primary: PromoItem?,
    secondary: PromoItem?,
    alignment: PromoIconAlignment,
    isInWishList: Boolean?,
    imageBackgroundColor: Color,
    imageHeight: Dp,
    onWishListClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    Box(modifier = modifier.fillMaxWidth()) {
        // Color.Unspecified means no background: the image is drawn bare, without a surface,
        // elevation or fill color. Any other color wraps the image in an elevated surface with the
        // card shape and fills the area behind the image with that color.
        if (imageBackgroundColor == Color.Unspecified) {
            ProductImage(
                image = image,
                modifier = Modifier.height(imageHeight).fillMaxWidth(),
                alignment = Alignment.Center,
            )
        } else {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = LocalShapes.current.cardShape(),
                elevation = dimensions.imageElevation,
            ) {
                ProductImage(
                    image = image,
                    modifier = Modifier.height(imageHeight).fillMaxWidth().background(imageBackgroundColor),
                    alignment = Alignment.Center,
                )
            }
        }
        // Same rule as the horizontal card: a null isInWishList hides the button, and true or
        // false chooses its icon.
        isInWishList?.let {
            WishListButton(
                it,
                onWishListClick,
                Modifier.align(Alignment.TopEnd)
                    .padding(top = dimensions.spacingSmall, end = dimensions.spacingSmall),
            )
        }
        // fillMaxWidth(0.5f) keeps the labels within the start half of the image, so they do not
        // run under the wish list button at the end.
        Box(
            modifier = Modifier.fillMaxWidth(0.5f)
                .align(Alignment.CenterStart)
                .padding(start = dimensions.spacingSmall),
        ) {
            ProductCardLabels(
                primary,
                secondary,
                Modifier.padding(vertical = dimensions.labelVerticalPadding).align(Alignment.TopStart),
                alignment,
            )
        }
    }
}

/**
 * Shows the added icon when the product is in the wish list and the plain icon otherwise. Taps are
 * forwarded to onClick.
 */
@Composable
internal fun WishListButton(isInWishList: Boolean, onClick: () -> Unit, modifier: Modifier) {
    val iconRes = if (isInWishList) R.drawable.ic_wish_list_added else R.drawable.ic_wish_list
    IconButton(IconButtonViewState(iconRes), { onClick() }, modifier)
}
