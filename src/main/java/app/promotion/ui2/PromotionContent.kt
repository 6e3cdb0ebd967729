/*
 * Builds the Compose layout for a promotion block described by a ProductPlusModalBlockState.
 * PromotionContent stacks the title, image, promo slogan, product name, price, description and
 * spacers in one padded column. It hands the price part to PriceDisplay, which picks its labels by
 * PriceBlockState variant. For the Consent variant only, it adds an OfferSection card and a
 * full-width primary button. The two click callbacks are passed straight through, secondary to the
 * offer card and primary to the button, and spacing and shapes are read from composition locals on
 * each recomposition.
 */
package app.promotion.ui2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import brand.BaseTheme
import app.button.Button
import app.button.ButtonVariant
import components.VerticalSpacer
import components.cardColors
import description.DescriptionText
import eu.telmetix.shop.R
import app.imageview.ImageView
import app.label.TextLabel
import label.Typo
import palette.LocalDarkPalette
import palette.LocalLightPalette
import app.productdetails.ConsentDetails
import app.productdetails.PriceBlockState
import app.productdetails.ProductPlusModalBlockState
import app.result2.ResourceOrUrl
import semantic.SemanticTheme
import app.slogan.PromoSlogan
import theme.LocalComponentDimens
import theme.LocalShapeTokens

/**
 * Both callbacks default to no-ops, and consentImageWidth is only forwarded to OfferSection, so
 * all three matter only when state is the Consent variant.
 */
@Composable
fun PromotionContent(
    state: ProductPlusModalBlockState,
    productNameStyle: TextStyle,
    consentImageWidth: Int? = null,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) {

    // The spacingM horizontal padding applies to every child, so the image is centered within the
    // padded width rather than the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalComponentDimens.current.spacingM)
    ) {
        TextLabel(state.title, textStyle = Typo.SectionTitle)

        VerticalSpacer(Modifier.height(LocalComponentDimens.current.spacingM))

        // The image is always loaded as a URL reference from state.imageUrl and drawn at the fixed
        // imageSize dimension, centered through the Column scope's align.
        ImageView(
            resourceOrUrl = ResourceOrUrl.UrlRef(state.imageUrl),
            modifier = Modifier
                .size(LocalComponentDimens.current.imageSize)
                .align(Alignment.CenterHorizontally),

            )

        VerticalSpacer(Modifier.height(LocalComponentDimens.current.spacingM))

        PromoSlogan(text = stringResource(id = R.string.promo_label))

        VerticalSpacer(Modifier.height(LocalComponentDimens.current.spacingL))

        // The caller's productNameStyle is used here, unlike the fixed Typo styles on the other
        // labels.
        TextLabel(textStyle = productNameStyle, text = state.productName)

        VerticalSpacer(Modifier.height(LocalComponentDimens.current.spacingL))

        PriceDisplay(state.priceBlockState)

        VerticalSpacer(Modifier.height(LocalComponentDimens.current.spacingM))

        DescriptionText(text = state.description)

        VerticalSpacer(Modifier.height(LocalComponentDimens.current.spacingXl))

        // Only Consent adds the offer card and button; every other variant ends after the
        // spacingXl spacer below the description.
        when (state) {
            is ProductPlusModalBlockState.Consent -> {

                // The offer card receives onSecondaryClick, keeping it separate from the primary
                // button's action.
                OfferSection(
                    consentDetails = state.consentDetails,
                    imageWidth = consentImageWidth,
                    onClick = onSecondaryClick
                )

                VerticalSpacer(Modifier.height(LocalComponentDimens.current.spacingXl))

                Button(
                    text = stringResource(id = R.string.add_offer_button),
                    variant = ButtonVariant.PRIMARY,
                    onClick = onPrimaryClick,
                    modifier = Modifier.fillMaxWidth()
                )

                // This trailing spacer gives the Consent layout extra bottom space that the other
                // variants do not get.
                VerticalSpacer(Modifier.height(LocalComponentDimens.current.spacingXl))
            }

            else -> Unit
        }
    }
}

@Composable
fun PriceDisplay(state: PriceBlockState) {

    // spacedBy(spacingXs) puts that gap between the two labels in each branch, vertically centered
    // against each other.
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingXs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (state) {
            is PriceBlockState.Discounted -> {
                // The list price is inserted into the promotion_list_price format string, which
                // wraps it in a localized label, and is shown small in the secondary text colour.
                TextLabel(
                    text = stringResource(R.string.promotion_list_price, state.listPrice),
                    textStyle = Typo.Small,
                    color = SemanticTheme.colors.textSecondary
                )

                TextLabel(text = state.salesPrice, textStyle = Typo.SalesPrice)
            }

            is PriceBlockState.Free -> {
                // Free shows the same list-price label as Discounted but replaces the sale price
                // with the localized free text in the larger PriceBig style and brand red.
                TextLabel(
                    text = stringResource(R.string.promotion_list_price, state.listPrice),
                    textStyle = Typo.Small,
                    color = SemanticTheme.colors.textSecondary
                )
                TextLabel(
                    text = stringResource(R.string.free),
                    textStyle = Typo.PriceBig,
                    textColor = BaseTheme.colours.brandRed
                )
            }
        }
    }
}

@Composable
fun OfferSection(
    consentDetails: ConsentDetails,
    imageWidth: Int?,
    onClick: () -> Unit
) {
    // The card surface follows the dark or light palette of the system theme
    val palette = if (isSystemInDarkTheme()) {
        LocalDarkPalette.current
    } else {
        LocalLightPalette.current
    }
    // The card spans the full width, takes its background from the chosen palette's surface
    // colour, and uses the extraSmall shape token.
    Card(
        colors = cardColors(palette.surface),
        shape = LocalShapeTokens.current.extraSmall(),
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The image URL, duration and content description come from consentDetails. The clarify
        // icon and the initial-display flag are fixed here, so callers cannot change them.
        // imageWidth is forwarded as given, including null.
        PromoChromoBillSection(
            imageResourceOrUrl = ResourceOrUrl.UrlRef(consentDetails.imageUrl),
            priceContentDescription = consentDetails.contentDescription,
            duration = consentDetails.duration,
            durationContentDescription = consentDetails.contentDescription,
            showClarifyIcon = true,
            showInitially = false,
            onClick = onClick,
            imageWidth = imageWidth
        )
    }
}
