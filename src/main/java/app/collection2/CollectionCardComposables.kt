/*
 * Composes collection list cards. CollectionCardWithImage paints an outer row with a background
 * chosen from the selected and enabled flags and a card-shaped border. It then fills the row with
 * one of two bodies: CollectionCard, which shows an image beside a title, an optional discount
 * badge and a subtitle, or CollectionTitle, which shows the title alone. Every title and subtitle
 * state goes through getTitleString before display, and all spacing is read from
 * LocalComponentDimens during composition.
 */
package app.collection2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.collectionstyle.bundleDiscountTextStyle
import app.imageview.ImageView
import app.label.StyledTextLabel
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.result2.ResourceOrUrl
import app.textresolver.getTitleString
import app.theme12.LocalCardShapes
import app.theme12.LocalComponentDimens
import app.theme12.ThemeColors
import app.ui.state2.TextViewState
import com.google.android.gms.internal.ads.s53
import eu.telmetix.shop.R

@Composable
fun CollectionCard(
    image: ResourceOrUrl,
    title: TextViewState.StringState,
    subtitle: TextViewState.StringState,
    subscriptionDiscount: String?,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        ImageView(
            image = image,
            modifier = j_2.o(Modifier.padding(LocalComponentDimens.current.contentPadding), 56.dp),
            scaleType = x2.g_2.a_2.d,
        )

        // The column has no start padding because the image's own padding already separates the
        // text from the picture.
        Column(
            modifier = Modifier.padding(
                end = LocalComponentDimens.current.contentPadding,
                top = LocalComponentDimens.current.contentPadding,
                bottom = LocalComponentDimens.current.contentPadding
            )
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.itemSpacing)) {
                // Weight 1f lets the title take whatever width the badge leaves. The title is
                // capped at two lines with an ellipsis, so a long title cannot push the discount
                // badge off the card.
                VariantTextLabel(
                    text = getTitleString(title),
                    style = TypographyStyle.H5Style,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                // A null discount drops the badge entirely. Any non-null value is inserted into
                // the localized collection_card_bundle_discount format string.
                if (subscriptionDiscount != null) {
                    StyledTextLabel(
                        text = stringResource(
                            R.string.collection_card_bundle_discount,
                            subscriptionDiscount.toString()
                        ),
                        style = bundleDiscountTextStyle()
                    )
                }
            }

            // The subtitle has no weight or line limit, so it wraps freely under the title row.
            VariantTextLabel(
                text = getTitleString(subtitle),
                style = TypographyStyle.BodyStyle
            )
        }
    }
}

/**
 * The caller's modifier is applied first, so its sizing or click handling sits outside the
 * background and border added here.
 */
@Composable
fun CollectionCardWithImage(
    image: ResourceOrUrl,
    title: TextViewState.StringState,
    subtitle: TextViewState.StringState,
    isSelected: Boolean,
    subscriptionDiscount: String?,
    isEnabled: Boolean,
    modifier: Modifier,
    showImage: Boolean,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = when {
                    // Selection takes priority over enablement. A selected card gets the
                    // translucent primary colour even when it is disabled; otherwise enabled cards
                    // use secondaryContainer and disabled ones fall back to the plain background.
                    isSelected -> ThemeColors.primaryWithOpacity
                    isEnabled -> ThemeColors.secondaryContainer
                    else -> ThemeColors.background
                }
            )
            .border(
                width = s53.b(isEnabled),
                color = s53.a(isEnabled),
                shape = LocalCardShapes.current.cardShape()
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When showImage is false, the image, subtitle and discount are ignored and only the title
        // is rendered.
        if (showImage) {
            CollectionCard(image, title, subtitle, subscriptionDiscount)
        } else {
            CollectionTitle(title)
        }
    }
}

/**
 * This is the plain fallback body: the title alone with uniform content padding, in body style
 * rather than the H5 style of the full card.
 */
@Composable
fun CollectionTitle(title: TextViewState.StringState) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        VariantTextLabel(
            text = getTitleString(title),
            style = TypographyStyle.BodyStyle,
            modifier = Modifier.padding(LocalComponentDimens.current.contentPadding)
        )
    }
}
