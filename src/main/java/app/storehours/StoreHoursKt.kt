/*
 * Draws the store-hours section from a StoreHoursState, with showState as the only public entry
 * point. Loading shows a shimmering skeleton, and Content shows a title row with a view-all link
 * above a tappable row holding the store image and header. Each Content subtype only changes small
 * pieces: the title string, whether a remote image URL replaces the bundled drawable, and whether
 * the header shows generic text or the store's name, address and status. The caller's two
 * callbacks are passed down unchanged, and sizes come from LocalDimensions and
 * storeHoursDimensions, so the skeleton and the real layout share the image height.
 */
package app.storehours

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import app.colors.appColors
import app.result2.ResourceOrUrl
import app.imageview.RemoteImage
import app.label.TextLabel
import app.label.TypographyStyle
import app.storedimens.storeHoursDimensions
import app.storeinfo.OpenStatusBadge
import app.text.UiText
import app.textlink.LinkText
import app.theme.LocalDimensions
import app.theme.LocalShapes
import app.theme.LocalTextStyles
import app.ui.modifiers.clickableArea
import app.ui.modifiers.shimmer
import eu.telmetix.shop.R

@Composable
private fun showGenericBody() {
    // Shown in the header slot when no store is selected, taking the place of the name, address
    // and badge.
    TextLabel(
        stringResource(R.string.quincy_opening_hours_generic_body),
        TypographyStyle.BodyStyle
    )
}

@Composable
private fun showContent(
    content: StoreHoursState.Content,
    onViewAllClick: () -> Unit,
    onStoreClick: (() -> Unit)?
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalDimensions.current.sectionPadding)
    ) {
        Row {
            showTitle(content)
            // The weight-1 spacer takes all leftover width, which pushes the title to the start
            // and the view-all link to the end.
            Spacer(Modifier.weight(1f))
            LinkText(
                UiText.Resource(R.string.quincy_opening_hours_view_all_button),
                onViewAllClick,
                textStyle = LocalTextStyles.current.linkStyle()
            )
        }
        Spacer(Modifier.height(LocalDimensions.current.sectionPadding))
        // The image and header form a single tap target, so tapping either one runs the same
        // handler.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(end = LocalDimensions.current.sectionPadding)
                .clickableArea(true) {
                    // A null onStoreClick means a tap on the store row acts exactly like the
                    // view-all link.
                    if (onStoreClick != null) {
                        onStoreClick()
                    } else {
                        onViewAllClick()
                    }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            showStoreImage(content)
            Spacer(Modifier.width(LocalDimensions.current.itemSpacing))
            showStoreHeader(content)
        }
    }
}

// Placeholder layout shown while the store data is loading.
@Composable
private fun showSkeleton() {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(LocalDimensions.current.sectionPadding)
    ) {
        Row {
            // The weights 1, 1 and 0.3 share a total of 2.3, so the title bar gets about 43% of
            // the width and the link bar about 13%, roughly matching where the real title and link
            // sit.
            showDivider(Modifier.weight(1f))
            Spacer(Modifier.weight(1f))
            showDivider(Modifier.weight(0.3f))
        }
        Spacer(Modifier.height(LocalDimensions.current.sectionPadding))
        Row(
            Modifier
                .fillMaxWidth()
                .padding(end = LocalDimensions.current.sectionPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The height matches the real image through storeHoursDimensions().imageSize, but the
            // width comes from skeletonImageWidth rather than the image size.
            Box(
                Modifier
                    .width(LocalDimensions.current.skeletonImageWidth)
                    .height(storeHoursDimensions().imageSize)
                    .shimmer()
            )
            Spacer(Modifier.width(LocalDimensions.current.itemSpacing))
            Column(verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing)) {
                // These three bars stand in for the up to three lines that showStoreDetails draws:
                // name, address and status badge.
                showDivider()
                showDivider()
                showDivider()
            }
        }
    }
}

@Composable
fun showState(
    state: StoreHoursState,
    onViewAllClick: () -> Unit,
    onStoreClick: (() -> Unit)?
) {
    // The Content branch covers both NoStore and StoreSelected; showTitle, showStoreImage and
    // showStoreHeader deal with the differences between them.
    when (state) {
        is StoreHoursState.Content -> showContent(state, onViewAllClick, onStoreClick)
        is StoreHoursState.Loading -> showSkeleton()
    }
}

@Composable
private fun showStoreDetails(data: OpeningHoursSectionData) {
    Column(verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.lineSpacing)) {
        TextLabel(
            data.name,
            TypographyStyle.SubtitleStyle,
            color = appColors().titleText
        )
        TextLabel(data.address, TypographyStyle.BodyStyle)
        // The value is copied to a local so the null check can smart-cast it, and no badge is
        // drawn when the status is null.
        val openingStatus = data.storeCurrentOpeningStatus
        if (openingStatus != null) {
            OpenStatusBadge(openingStatus)
        }
    }
}

@Composable
private fun showStoreImage(state: StoreHoursState.Content) {
    // Falls back to the bundled store photo when no image URL is available.
    var resourceOrUrl: ResourceOrUrl = ResourceOrUrl.ResourceRef(R.drawable.tilburg_store)
    // Only a StoreSelected with a non-null imageUrl switches to a URL; NoStore and a null URL both
    // keep the drawable.
    when (state) {
        is StoreHoursState.Content.NoStore -> Unit
        is StoreHoursState.Content.StoreSelected -> {
            val imageUrl = state.storeData.imageUrl
            if (imageUrl != null) {
                resourceOrUrl = ResourceOrUrl.UrlRef(imageUrl)
            }
        }
    }
    // Crop fills the square of side imageSize without distortion, and the theme's image shape
    // clips the corners.
    RemoteImage(
        resourceOrUrl,
        Modifier
            .size(storeHoursDimensions().imageSize)
            .clip(LocalShapes.current.imageShape()),
        ContentScale.Crop
    )
}

@Composable
private fun showStoreHeader(state: StoreHoursState.Content) {
    when (state) {
        is StoreHoursState.Content.NoStore -> showGenericBody()
        is StoreHoursState.Content.StoreSelected -> showStoreDetails(state.storeData)
    }
}

@Composable
private fun showDivider(modifier: Modifier = Modifier) {
    // A caller-supplied modifier such as a weight comes first, so fillMaxWidth fills only the
    // share that weight grants, or the whole column when no weight is given.
    Box(
        modifier
            .fillMaxWidth()
            .height(LocalDimensions.current.skeletonLineHeight)
            .shimmer()
    )
}

@Composable
private fun showTitle(state: StoreHoursState.Content) {
    // PreferredStore and NearestStore carry the same kind of data, so this title is the only place
    // where the two are told apart.
    val title = when (state) {
        is StoreHoursState.Content.NoStore -> stringResource(R.string.quincy_opening_hours)
        is StoreHoursState.Content.StoreSelected.PreferredStore ->
            stringResource(R.string.quincy_opening_hours_favorite_store)
        is StoreHoursState.Content.StoreSelected.NearestStore ->
            stringResource(R.string.quincy_opening_hours_nearest_store)
    }
    TextLabel(title, TypographyStyle.H2Style)
}
