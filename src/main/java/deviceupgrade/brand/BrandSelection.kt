/*
 * Shows a loading version of the brand selection step: the same title as the real screen above a
 * two-column grid that holds one skeleton tile. BrandSelectionContent lays out the title and the
 * grid. BrandSelectionFooter draws the tile as a bordered box with the loading placeholder effect
 * and a fixed skeleton height.
 */
package deviceupgrade.brand

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import cards.cardBorderStroke
import eu.telmetix.shop.R
import app.label.TextLabel
import app.label.TypographyStyle
import loading.loadingPlaceholder
import skeleton.SkeletonDimens
import app.theme12.ComponentDimensDefaults
import app.theme12.ShapeTokens

@Composable
fun BrandSelectionContent() {
    Column {
        TextLabel(
            text = stringResource(R.string.device_upgrade_brand_selection_title),
            style = TypographyStyle.H5Style
        )
        Spacer(modifier = Modifier.height(ComponentDimensDefaults.current.dimensionTokenLarge))
        // User scrolling is turned off. With two fixed columns, the single tile fills only the
        // left half of the width.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            verticalArrangement = Arrangement.spacedBy(ComponentDimensDefaults.current.dimensionTokenLarge),
            horizontalArrangement = Arrangement.spacedBy(ComponentDimensDefaults.current.dimensionTokenLarge),
            userScrollEnabled = false,
        ) {
            item { BrandSelectionFooter() }
        }
    }
}

@Composable
fun BrandSelectionFooter() {
    val border = cardBorderStroke()
    // The border is drawn before the clip, so its outline stays rectangular. The placeholder
    // effect comes after the clip and is cut to shapeMedium, and the padding sits inside the
    // placeholder.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .border(
                width = border.width,
                brush = border.brush,
                shape = RectangleShape
            )
            .clip(ShapeTokens.current.shapeMedium())
            .loadingPlaceholder()
            .padding(ComponentDimensDefaults.current.dimensionTokenXl),
        contentAlignment = Alignment.Center
    ) {
        // The empty inner box sets the tile's height from SkeletonDimens. With Xl padding above
        // and below, the tile is that height plus twice the padding.
        Box(modifier = Modifier.height(SkeletonDimens.current.contentHeight))
    }
}
