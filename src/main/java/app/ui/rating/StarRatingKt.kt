/*
 * Draws a row of five star icons from a numeric rating by converting it to a count of half-stars,
 * then emitting filled, half and empty icons in that order.
 */
package app.ui.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import eu.telmetix.shop.R

import app.theme12.LocalOldThemeDimensions
import app.ui.icon.ResourceIcon
import rating.RatingBarData

import kotlin.math.roundToInt

@Composable
fun StarRatingBar(
    data: RatingBarData,
    modifier: Modifier = Modifier
) {
    // Shifting by 0.5 before rounding, where ties round up, makes 7.0 give 7 half-stars, which is
    // 3 filled, 1 half and 1 empty, while 10.0 gives 5 filled.
    val ratingDouble = (data.rating - 0.5).roundToInt()
    val stars = ratingDouble / 2
    val half = ratingDouble % 2 != 0
    // If a rating gives more than five whole stars, this becomes negative and repeat draws no
    // empty stars.
    val unFilled = 5 - stars - if (half) 1 else 0

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(LocalOldThemeDimensions.current.height16)
    ) {
        repeat(stars) {
            ResourceIcon(R.drawable.ic_star_filled)
        }
        repeat(if (half) 1 else 0) {
            ResourceIcon(R.drawable.ic_star_half)
        }
        repeat(unFilled) {
            ResourceIcon(R.drawable.ic_star_empty)
        }
    }
}
