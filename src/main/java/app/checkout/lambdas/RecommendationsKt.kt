/*
 * Renders a product configurator's recommended combination with Jetpack Compose, from collecting
 * state down to the order button. Screen gathers state and side effects from the view model and
 * hands the state to Content. Content shows nothing while loading; otherwise it turns each UI
 * callback into a ConfiguratorAction for the view model's handleIntent. RecommendedCombination
 * stacks a title, optional case chips, the main product, a plus separator, the product blocks, a
 * discount and price row, and the order button. Many callbacks carry a position in a list, so each
 * list and the indices taken from it must stay in the same order.
 */
package app.checkout.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.button.Button
import app.button.ButtonVariant
import app.chipgroup.ChipGroupViewState
import app.chips.ChipGroup
import app.compose.effects.collectSideEffect
import app.productnavigation.ProductNavigator
import app.defaults3.LocalDimensions
import app.icon.DrawableIcon
import app.imageview.ImageView
import app.labeltext.LabelText
import app.label.TypographyStyle
import app.layout3.Orientation
import app.pricestock.PriceAndStockAvailability
import app.pricestock.PriceAndStockAvailabilityViewState
import app.product.navigation.ConfiguratorNavigator
import app.product.state.ConfiguratorAction
import app.product.state.ConfiguratorProductBlockState
import app.product.state.ConfiguratorState
import app.product.state.MainProductBlockState
import app.providers.LocalSpacing
import app.result2.ResourceOrUrl
import app.text3.TextState
import app.theme12.themeColors
import app.ui.state2.TextViewState
import eu.telmetix.shop.R
import kotlinx.collections.immutable.ImmutableList

@Composable
fun Content(
    state: ConfiguratorState,
    onAction: (ConfiguratorAction) -> Unit,
) {
    // The lambdas are passed by position, so their order must match RecommendedCombination's
    // parameters; for example, the third lambda becomes onProduct and emits SelectProduct(index,
    // productBlockId). The eighth and ninth lambdas ignore their String argument, so those two
    // events from a product block send no action.
    when (state) {
        // Nothing is shown while loading.
        is ConfiguratorState.Loading -> Unit
        is ConfiguratorState.Content -> RecommendedCombination(
            state,
            { onAction(ConfiguratorAction.Select(it)) },
            { onAction(ConfiguratorAction.SelectCase(it)) },
            { index, productBlockId ->
                onAction(ConfiguratorAction.SelectProduct(index, productBlockId))
            },
            { productBlockId, productName, productImageUrl, index ->
                onAction(ConfiguratorAction.Open(productBlockId, productName, productImageUrl, index))
            },
            { onAction(ConfiguratorAction.OpenAlternatives(it)) },
            { onAction(ConfiguratorAction.OpenImage(it)) },
            {},
            {},
            { onAction(ConfiguratorAction.OrderNow) },
        )
    }
}

/**
 * Builds the content layout top to bottom. Every list-based callback passes a position, not an
 * object. The parent resolves that position against the same list it supplied.
 */
@Composable
fun RecommendedCombination(
    recommendations: ConfiguratorState.Content,
    onSelect: (Int) -> Unit,
    onCaseSelect: (Int) -> Unit,
    onProduct: (Int, String) -> Unit,
    onOpen: (String, String, String, Int) -> Unit,
    onAlternatives: (String) -> Unit,
    onImage: (String) -> Unit,
    onNoop: (String) -> Unit,
    onNoop2: (String) -> Unit,
    onButton: () -> Unit,
) {
    Column {
        LabelText(
            stringResource(R.string.recommended_combination),
            TypographyStyle.H2Style,
            Modifier.padding(horizontal = LocalSpacing.current.medium),
        )
        // Case chips appear only when shouldShowCaseBlocks is true. When it is false, no case
        // selection can be sent from this screen.
        if (recommendations.shouldShowCaseBlocks) {
            // One chip is built for each case block, in the same order. Each chip's selected state
            // is copied from that block's isSelected, so chip position N matches
            // configuratorCaseBlockStates[N].
            val chipGroup = ChipGroupViewState(
                recommendations.configuratorCaseBlockStates.map { block ->
                    TextState(TextViewState.StringState(block.name), block.isSelected, true)
                }
            )
            // The chip's second callback argument is ignored. Only the chip index reaches
            // onCaseSelect, and it identifies the case block by position.
            ChipGroup(
                chipGroup,
                { index, _ -> onCaseSelect(index) },
                Modifier.padding(top = LocalSpacing.current.medium),
                PaddingValues(horizontal = LocalSpacing.current.medium),
            )
        }
        ProductInfo(
            recommendations.mainProductBlockState,
            Modifier.padding(
                start = LocalSpacing.current.medium,
                top = LocalSpacing.current.medium,
                end = LocalSpacing.current.medium,
                bottom = LocalSpacing.current.small,
            ),
        )
        PlusIcon()
        // ProductList reports a bare index when a block is opened. The lambda here turns that
        // index into the block's id, name and image URL before calling onOpen.
        ProductList(
            recommendations.configuratorProductBlocks.productBlockStates,
            onSelect,
            onProduct,
            { index ->
                // Opens the product block at the given position.
                val item = recommendations.configuratorProductBlocks.productBlockStates[index]
                // The index comes from ProductList iterating this same productBlockStates list, so
                // it is always in range. For example, the third block yields index 2 and opens
                // productBlockStates[2] with index 2.
                onOpen(item.productBlockId, item.name, item.imageUrl, index)
            },
            onAlternatives,
            onImage,
            onNoop,
            onNoop2,
            Modifier.padding(LocalSpacing.current.large),
        )
        // The discount text depends on shouldShowAccessoriesDiscount. The price and stock view is
        // always passed in and is shown either way.
        DiscountContent(
            recommendations.accessoriesDiscountPercentage,
            recommendations.priceAndStockAvailabilityViewState,
            recommendations.shouldShowAccessoriesDiscount,
            Modifier.padding(LocalSpacing.current.medium),
        )
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalSpacing.current.small)
        ) {
            // The button's enabled or loading state comes from configuratorButtonStatus in the
            // state. A click always sends OrderNow through onButton.
            Button(
                stringResource(R.string.order_now),
                R.drawable.ic_cart,
                ButtonVariant.ACTION,
                { onButton() },
                Modifier.fillMaxWidth(),
                recommendations.configuratorButtonStatus,
            )
        }
    }
}

@Composable
fun PlusIcon() {
    // Both dividers have weight 1f, so they split the width left over after the icon equally. This
    // keeps the plus icon centred, with small spacing on each side.
    Row(Modifier.fillMaxWidth()) {
        HorizontalDivider(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .padding(end = LocalSpacing.current.small),
            thickness = LocalDimensions.current.dividerThickness,
            color = themeColors().lightColorsPrimary,
        )
        DrawableIcon(
            R.drawable.ic_thick_plus,
            Modifier.size(LocalSpacing.current.medium),
        )
        HorizontalDivider(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .padding(start = LocalSpacing.current.small),
            thickness = LocalDimensions.current.dividerThickness,
            color = themeColors().lightColorsPrimary,
        )
    }
}

@Composable
fun ProductList(
    configuratorProductBlockStates: ImmutableList<ConfiguratorProductBlockState>,
    onSelect: (Int) -> Unit,
    onProduct: (Int, String) -> Unit,
    onOpen: (Int) -> Unit,
    onAlternatives: (String) -> Unit,
    onImage: (String) -> Unit,
    onNoop: (String) -> Unit,
    onNoop2: (String) -> Unit,
    modifier: Modifier,
) {
    // Each block gets closures that capture its own index. onProduct pairs that index with the
    // productBlockId chosen inside the block. A divider follows every block, including the last,
    // and every block shares the same modifier.
    configuratorProductBlockStates.forEachIndexed { index, item ->
        ConfiguratorProductBlock(
            item,
            { onSelect(index) },
            { onOpen(index) },
            onAlternatives,
            onImage,
            { productBlockId -> onProduct(index, productBlockId) },
            onNoop,
            onNoop2,
            modifier,
        )
        // The divider is outside the block's modifier, so it spans the list's full width without
        // the large padding.
        HorizontalDivider(
            thickness = LocalDimensions.current.dividerThickness,
            color = themeColors().lightColorsPrimary,
        )
    }
}

@Composable
fun DiscountContent(
    percentage: Int,
    priceAndStockAvailabilityViewState: PriceAndStockAvailabilityViewState,
    shouldShowAccessoriesDiscount: Boolean,
    modifier: Modifier,
) {
    // SpaceBetween pushes the discount column to the start and the price to the end.
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The column is emitted even when the discount is hidden. It is then empty, and the price
        // stays aligned to the end.
        Column(verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.extraSmall)) {
            if (shouldShowAccessoriesDiscount) {
                // The percentage is formatted into the discount_percentage string resource. For
                // example, 15 is inserted as the format argument.
                LabelText(
                    stringResource(R.string.discount_percentage, percentage),
                    TypographyStyle.BodyStrongStyle,
                    color = themeColors().accent,
                )
                LabelText(
                    stringResource(R.string.on_the_accessories),
                    TypographyStyle.BodyStyle,
                )
            }
        }
        PriceAndStockAvailability(
            priceAndStockAvailabilityViewState,
            Orientation.VERTICAL,
            horizontalAlignment = Alignment.End,
        )
    }
}

@Composable
fun ProductInfo(product: MainProductBlockState, modifier: Modifier) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
    ) {
        // The main product image is always loaded from a URL and sized to the extraLarge spacing
        // value.
        ImageView(
            ResourceOrUrl.UrlRef(product.imageUrl),
            Modifier.size(LocalSpacing.current.extraLarge),
        )
        LabelText(
            product.name,
            TypographyStyle.BodyStyle,
            Modifier.align(Alignment.CenterVertically),
        )
    }
}

@Composable
fun Screen(viewModel: ProductNavigator, navigator: ConfiguratorNavigator) {
    // collectAsStateWithLifecycle collects the state flow only while the lifecycle is at least
    // STARTED. Recomposition follows each new state.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Each side effect emitted by the view model is passed to the navigator. Navigation is driven
    // by these events, not by the state.
    collectSideEffect(viewModel.sideEffects) { navigator.navigate(it) }
    // handleIntent receives every ConfiguratorAction built in Content. User events therefore feed
    // back into the same view model whose state is rendered here.
    Content(state, viewModel::handleIntent)
}
