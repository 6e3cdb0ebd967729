/*
 * Renders the promo banner area from a DialogContent value. Loaded cards go to a vertical card
 * carousel whose clicks pass the chosen PromoBannerCardData to the caller, a loading state draws
 * grey placeholder shapes, and dismissed or hidden content draws nothing. Sizes, shapes and
 * colours come from theme locals and providers, so the skeleton and the real cards share the same
 * card height (minSize) and horizontal spacingLarge padding.
 */
package app.instore2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cards.CardCarousel
import app.layout3.ColumnLayout
import app.layout3.Orientation
import app.content.DialogContent
import androidx.compose.foundation.layout.Spacer as Divider
import app.promo2.PromoBannerCardData
import app.theme.sizes.DimensionsProvider
import app.theme12.LocalComponentDimens
import app.theme12.LocalShapes
import app.theme12.ThemeColorsProvider
import app.ui.placeholder.placeholder

@Composable
internal fun BannerCardSection(
    content: DialogContent,
    onBannerCardClicked: (PromoBannerCardData) -> Unit,
) {
    // Dismissed and Hidden map to Unit, so in those states the section emits nothing and takes no
    // space.
    when (content) {
        is DialogContent.Cards -> BannerCardContent(content, onBannerCardClicked)
        is DialogContent.Loading -> LoadingPlaceholder()
        is DialogContent.Dismissed, is DialogContent.Hidden -> Unit
    }
}

@Composable
internal fun BannerCardContent(
    content: DialogContent.Cards,
    onBannerCardClicked: (PromoBannerCardData) -> Unit,
) {
    // Each card gets a fixed height of minSize, the same height as the first block of
    // LoadingSkeleton, so loaded cards line up with the placeholder they replace.
    CardCarousel(
        cardList = content.cards,
        columnLayout = ColumnLayout.Fixed.Columns(0),
        orientation = Orientation.VERTICAL,
        modifier = Modifier.padding(horizontal = LocalComponentDimens.current.spacingLarge),
        carouselPadding = PaddingValues(vertical = LocalComponentDimens.current.spacingSmall),
        shape = LocalShapes.current.cardShape,
        contentScale = x2.g_2.a_2.a,
        backdropColor = ThemeColorsProvider.currentColors.background,
        onCardClick = onBannerCardClicked,
        cardModifier = Modifier.height(DimensionsProvider.readSizes().minSize),
    )
}

@Composable
internal fun LoadingPlaceholder() {
    // Draws one full-width bar of height spacingExtraLarge, then a row of two skeleton columns,
    // inside the same horizontal padding the carousel uses.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = LocalComponentDimens.current.spacingLarge)
    ) {
        Box(
            modifier = Modifier.height(LocalComponentDimens.current.spacingExtraLarge).fillMaxWidth().placeholder()
        )

        // Divider is Spacer imported under another name, so here and between the row's columns it
        // only adds empty space of the given size.
        Divider(modifier = Modifier.height(LocalComponentDimens.current.spacingLarge))

        Row {
            // Both skeletons take weight 1f, so they split the row width equally once the
            // spacingLarge gap between them is taken out.
            LoadingSkeleton(
                modifier = Modifier.weight(1f)
            )

            Divider(modifier = Modifier.width(LocalComponentDimens.current.spacingLarge))

            LoadingSkeleton(
                modifier = Modifier.weight(1f)
            )
        }
    }
}

@Composable
internal fun LoadingSkeleton(
    modifier: Modifier,
) {
    // One skeleton card is a minSize block, then two spacingMedium-high lines with a
    // spacingExtraSmall gap between them. The caller's modifier comes first in the chain so that
    // its weight still applies.
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth()
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().height(DimensionsProvider.readSizes().minSize).placeholder()
        )

        Divider(modifier = Modifier.height(LocalComponentDimens.current.spacingLarge))

        Box(
            modifier = Modifier.fillMaxWidth().height(LocalComponentDimens.current.spacingMedium).placeholder()
        )

        Divider(modifier = Modifier.height(LocalComponentDimens.current.spacingExtraSmall))

        Box(
            modifier = Modifier.fillMaxWidth().height(LocalComponentDimens.current.spacingMedium).placeholder()
        )
    }
}
