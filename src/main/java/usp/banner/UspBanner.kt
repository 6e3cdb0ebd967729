/*
 * Draws the Usp banner in Compose, choosing one of three layouts from the BannerState subtype.
 * Loading shows a truck image beside a thin background-coloured bar. Default shows a resource
 * string picked by screen type, and Content shows the text carried in the state. Both text layouts
 * go through UspCard with the checkmark drawable, and each wraps it in a full-width Box so the
 * card can be centred.
 */
package usp.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import app.imageview.ImageView
import app.result2.ResourceOrUrl
import app.theme12.currentColors
import app.theme12.LocalComponentDimens
import app.ui.banner2.BannerState
import app.ui.banner2.PositiveIconType
import app.ui.banner2.ScreenType
import app.ui.modifiers.consumeClicks
import app.ui.state2.TextViewState
import app.visitname.ui.UspCard

import eu.telmetix.shop.R

@Composable
fun UspBanner(
    uspBannerViewData: BannerState,
    modifier: Modifier = Modifier
) {
    // Smart casts let the Default and Content branches pass the state on as its narrowed type,
    // which the two text layouts require.
    when (uspBannerViewData) {
        is BannerState.Loading -> uspTruck(modifier = modifier)
        is BannerState.Default -> uspText(uspBannerViewData = uspBannerViewData, modifier = modifier)
        is BannerState.Content -> uspCheckmark(uspBannerViewData = uspBannerViewData, modifier = modifier)
    }
}

@Composable
fun uspCheckmark(uspBannerViewData: BannerState.Content, modifier: Modifier) {
    // The Box always fills the width with a fresh Modifier, while the caller's modifier goes to
    // the card and is centred inside it.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        when (uspBannerViewData.positiveIconType) {
            // All three listed icon types, snow flake and unknown included, draw the same
            // checkmark drawable.
            PositiveIconType.CHECK_MARK, PositiveIconType.SNOW_FLAKE, PositiveIconType.UNKNOWN -> {
                UspCard(
                    TextViewState.StringState(uspBannerViewData.text),
                    modifier.align(Alignment.Center),
                    R.drawable.ic_checkmark
                )
            }
        }
    }
}

@Composable
fun uspText(uspBannerViewData: BannerState.Default, modifier: Modifier) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The accent markers in the resource text become bold tags
        val uspText = LocalContext.current.getString(
            when (uspBannerViewData.screenType) {
                ScreenType.HOME -> R.string.usp_can_deliver_tomorrow_for_free
                ScreenType.PRODUCT_DETAILS -> R.string.product_usp_can_deliver_tomorrow_for_free
            }
        )
            .replace("{accented}", "<b>")
            .replace("{/accented}", "</b>")

        // The text passed on holds bold tags: a resource reading "{accented}tomorrow{/accented}"
        // arrives as "<b>tomorrow</b>". The card is padded vertically by itemSpacing and centred.
        UspCard(
            TextViewState.StringState(uspText),
            Modifier
                .padding(vertical = LocalComponentDimens.current.itemSpacing)
                .align(Alignment.Center),
            R.drawable.ic_checkmark
        )
    }
}

@Composable
fun uspTruck(modifier: Modifier) {
    // The caller's modifier comes first, then full width and horizontal padding, and items are
    // spaced by itemSpacing.
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.itemSpacing),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = LocalComponentDimens.current.horizontalPadding)
    ) {
        ImageView(imageViewData = ResourceOrUrl.ResourceRef(R.drawable.ic_truck))

        // The bar is itemSpacing high, fills the width left after the image, sits vertically
        // centred and ends with consumeClicks.
        Box(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .background(currentColors().background)
                .height(LocalComponentDimens.current.itemSpacing)
                .fillMaxWidth()
                .consumeClicks()
        )
    }
}
