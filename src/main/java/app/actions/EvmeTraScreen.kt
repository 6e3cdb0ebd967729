/*
 * Builds a product screen in Compose: a ProductCard on top and, under it, a scrolling body that
 * shows the items, an embedded Android view while loading, or an error text. EvmeTraScreen wraps
 * ProductView in AppTheme. ProductView owns the scroll state and a headerVisible flag. A coroutine
 * feeds scroll offsets through ScrollProgressFlow into StateSetterCollector to set that flag, and
 * the flag sets the card's elevation. User actions leave only through onEvent as
 * SegmentableProductViewModel values.
 */
package app.actions

import android.widget.FrameLayout
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.internal.ads.AppTheme
import container.ContentContainer
import elevation.LocalElevations
import eu.telmetix.shop.R
import kotlinx.coroutines.flow.distinctUntilChanged
import label.LabelStyle.BodyStyle
import app.label.TextLabel
import productcard.ProductCard
import productcard.ProductCardState
import productstate.HeaderItem
import productstate.ProductItem
import productstate.SegmentableProductState
import productstate.SegmentableProductViewModel
import app.theme12.ComponentDimensDefaults
import app.theme12.ThemeColorsProvider

/**
 * Used for the Error state: the Box spans the width and centres the localized unknown-error text.
 */
@Composable
fun ColumnScope.showUnknownError() {
    Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
        TextLabel(
            text = stringResource(R.string.user_notification_dialog_unknown_error_description),
            textStyle = BodyStyle,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Each item is followed by a spacer: medium after every item but the last, large after the last.
 * For example, three items give medium, medium, large, and an empty list renders nothing.
 */
@Composable
fun showItemList(content: SegmentableProductState.Items, onEvent: (SegmentableProductViewModel) -> Unit) {
    content.items.forEachIndexed { index, item ->
        showItem(item, onEvent)
        if (index < content.items.lastIndex) {
            Spacer(Modifier.height(ComponentDimensDefaults.currentDimens.spacingMedium))
        } else {
            Spacer(Modifier.height(ComponentDimensDefaults.currentDimens.spacingLarge))
        }
    }
}

/**
 * Used for the Loading state: the factory builds a BuyLaterView that matches the parent's width
 * and wraps its own height.
 */
@Composable
fun ColumnScope.showEmbeddedView() {
    Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
        AndroidView(
            factory = {
                BuyLaterView(it).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                }
            }
        )
    }
}

@Composable
fun showTextItem(item: ProductItem.TextItem, modifier: Modifier = Modifier) {
    TextLabel(
        text = item.text
    )
}

/**
 * Renders only the header's text item, inside a ContentContainer that takes the caller's modifier.
 */
@Composable
fun showHeader(header: HeaderItem, modifier: Modifier = Modifier) {
    ContentContainer(
        modifier = modifier
    ) {
        showTextItem(header.item)
    }
}

@Composable
fun EvmeTraScreen(state: SegmentableProductState, onEvent: (SegmentableProductViewModel) -> Unit) {
    AppTheme {
        ProductView(state, onEvent)
    }
}

@Composable
fun showItem(item: ProductItem, onEvent: (SegmentableProductViewModel) -> Unit) {
    when (item) {
        is ProductItem.TextItem -> showTextItem(item)
    }
}

/**
 * The scroll state is shared by the collecting coroutine and the scrolling body. The
 * LaunchedEffect keyed on it starts once and is cancelled when ProductView leaves composition.
 */
@Composable
fun ProductView(state: SegmentableProductState, onEvent: (SegmentableProductViewModel) -> Unit) {
    val scrollState = rememberScrollState()
    val headerVisible = remember { mutableStateOf(false) }

    // Keeps headerVisible in sync with the scroll position
    LaunchedEffect(scrollState) {
        // distinctUntilChanged passes on only changes of the Boolean, so scrolling that stays on
        // one side of the check writes nothing to headerVisible.
        ScrollProgressFlow(snapshotFlow { scrollState.value }).distinctUntilChanged().collect(
            StateSetterCollector(headerVisible)
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColorsProvider.currentColors.background)
    ) {
        // The card comes before the body, so it stays fixed above the scrolling part. Reading
        // headerVisible.value here recomposes ProductView when the flag flips.
        showProductCard(state, onEvent, headerVisible.value)
        showStateContent(scrollState, state, onEvent)
    }
}

/**
 * The weighted scrolling column gets the height left after unweighted siblings. For Items, the
 * header is emitted into the caller's Column after it, so the header stays fixed below the list.
 */
@Composable
fun ColumnScope.showStateContent(
    scrollState: ScrollState,
    state: SegmentableProductState,
    onEvent: (SegmentableProductViewModel) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1F)
            .weight(1f)
            .verticalScroll(scrollState)
    ) {
        when (state) {
            is SegmentableProductState.Items -> showItemList(state, onEvent)
            SegmentableProductState.Loading -> showEmbeddedView()
            SegmentableProductState.Error -> showUnknownError()
        }
    }
    if (state is SegmentableProductState.Items) {
        showHeader(state.header)
    }
}

/**
 * Error shows no card. Loading shows an empty ProductCardState and reports card clicks with null,
 * while Items shows and reports state.productCard. The last argument lifts the card by
 * scrolledHeader while headerVisible is true, otherwise 0.dp.
 */
@Composable
fun showProductCard(state: SegmentableProductState, onEvent: (SegmentableProductViewModel) -> Unit, headerVisible: Boolean) {
    when (state) {
        is SegmentableProductState.Error -> {}
        is SegmentableProductState.Loading -> ProductCard(
            ProductCardState(null, null),
            { onEvent(SegmentableProductViewModel.ProductCardClicked(null)) },
            { onEvent(SegmentableProductViewModel.ShareClicked) },
            { onEvent(SegmentableProductViewModel.BackClicked) },
            null,
            if (headerVisible) LocalElevations.current.scrolledHeader else 0.dp
        )
        is SegmentableProductState.Items -> ProductCard(
            state.productCard,
            { onEvent(SegmentableProductViewModel.ProductCardClicked(state.productCard)) },
            { onEvent(SegmentableProductViewModel.ShareClicked) },
            { onEvent(SegmentableProductViewModel.BackClicked) },
            null,
            if (headerVisible) LocalElevations.current.scrolledHeader else 0.dp
        )
    }
}
