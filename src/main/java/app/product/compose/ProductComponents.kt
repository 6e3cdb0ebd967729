/*
 * Provides two product list building blocks: a clickable row that pairs a square thumbnail with
 * the card details, and a row that shows a star rating beside a pluralised review count.
 */
package app.product.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import app.designsystem.color.LocalTextColors
import app.designsystem.theme.LocalDimens
import app.designsystem.theme.LocalShapes
import app.imageview.ImageView
import app.label.TextLabel
import app.label.TypographyStyle
import app.result2.ResourceOrUrl
import rating.RatingBarData
import app.ui.rating.StarRating
import eu.telmetix.designsystem.atoms.reviewinfo.ReviewInfoModel
import eu.telmetix.shop.R
import productcard.ProductCardLandscapeViewState

@Composable
public fun ProductItemCard(
    item: ProductCardLandscapeViewState,
    onClick: () -> Unit
) {
    // A missing image url becomes an empty string, which is still wrapped as a Url rather than
    // skipping the image.
    val imageUrl = item.primaryImageUrl ?: ""
    Row(
        modifier = Modifier.clickable { onClick() },
        horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingMedium)
    ) {
        // The width comes from the theme's thumbnail size and aspectRatio 1f makes the height
        // match, giving a square clipped to the thumbnail shape.
        ImageView(
            ResourceOrUrl.Url(imageUrl),
            Modifier
                .width(LocalDimens.current.thumbnailSize)
                .aspectRatio(1f)
                .clip(LocalShapes.current.thumbnail)
        )
        // The details sit in a BoxWithConstraints, so they are laid out within the width the row
        // leaves after the thumbnail and spacing.
        BoxWithConstraints {
            ProductCardDetails(item)
        }
    }
}

@Composable
public fun ReviewInfoRow(
    averageRating: ReviewInfoModel.AverageRating
) {
    Row {
        val rating = averageRating.rating
        StarRating(RatingBarData(rating))
        Spacer(modifier = Modifier.width(LocalDimens.current.spacingSmall))
        // The count converted to Int selects the plural form and the original value fills the
        // format argument, so a count of 1 picks the singular text in English.
        TextLabel(
            pluralStringResource(R.plurals.atom_review_info_count, averageRating.reviewCount.toInt(), averageRating.reviewCount),
            TypographyStyle.Body,
            color = LocalTextColors.current.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
