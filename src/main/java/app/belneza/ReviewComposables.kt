/*
 * Builds the Compose screens that compare products and list their reviews. ReviewsStateContent
 * always shows a selector dropdown, then picks a body from the state: a content column, an error
 * text or a spinner. The content column has two horizontal lists, each with its own list state,
 * and feeds both from one sideways drag gesture. Product cards and detail cards share
 * ProductImage, Title and PriceRow, and PriceRow embeds an Android view through ReviewWebView.
 * Columns, labels and buttons take their widths from ScreenWidthFactor, so all of them size to 40%
 * of the screen width and line up across rows.
 */
@file:JvmName("ReviewComposables")

package app.belneza

import android.widget.ProgressBar
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import badge.ProductBadge
import badgeview.ImageBadge
import badgeview.LabelBadge
import badgeview.PromotionBadge
import com.google.android.gms.internal.ads.ac_2
import com.google.android.gms.internal.ads.qx2
import container.ScrollContainer
import drawableicon.DrawableIcon
import energylabel.EnergyLabel
import energylabelview.EnergyLabelRow
import eu.telmetix.composedesignsystem.composables.price.PriceLabel
import eu.telmetix.shop.R
import icon.IconSource
import iconbutton.AppIconButton
import image.ImageSource
import imageview.RemoteImage
import interaction.clickableItem
import kotlinx.collections.immutable.ImmutableList
import navigation.NavigationRow
import navigationmodel.NavigationRowModel
import org.bouncycastle.jcajce.provider.asymmetric.c_2
import rating.RatingStars
import ratingmodel.RatingModel
import selector.SelectorDropdown
import theme.ImageBackground
import theme.LocalBorders
import theme.LocalDimensions
import theme.LocalShapes
import theme.LocalTypography
import theme.appColors

/**
 * Hosts an Android view built by ReviewWebViewFactory. The factory is remembered with all four
 * inputs as keys, so a new factory object is created only when one of them changes. The view is
 * never shorter than the theme's web view minimum height.
 */
@Composable
fun ReviewWebView(
    productInfo: ProductInfo,
    reviewHeight: Int,
    webViewHeight: Int,
    onClick: (String) -> Unit
) {
    val minHeight = LocalDimensions.current.components.webView.minHeight
    AndroidView(
        factory = remember(productInfo, onClick, reviewHeight, webViewHeight) {
            ReviewWebViewFactory(productInfo, reviewHeight, webViewHeight, onClick)
        },
        modifier = Modifier.heightIn(min = minHeight)
    )
}

@Composable
fun ComparisonTable(
    content: BelneZaState.Content,
    listState: LazyListState,
) {
    val dimensions = LocalDimensions.current
    // The label column lies behind the product columns, which only show the values.
    Box {
        // Drawn only from the first product's groups, with labels fully opaque and values at alpha
        // 0, so it takes the same heights as each product column in front of it. first() throws if
        // the product list is empty.
        SpecificationGroups(
            content.products.first().specificationGroups,
            1.0f,
            0.0f,
            Modifier.padding(horizontal = dimensions.spacingL)
        )
        // The content padding matches the label layer's horizontal padding, so the first product
        // column starts exactly over the label column. Labels are laid out again at alpha 0 in
        // every product column, so each value lands at the height of its label behind.
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = dimensions.spacingL),
            horizontalArrangement = Arrangement.spacedBy(dimensions.spacingS)
        ) {
            items(content.products) { product ->
                SpecificationGroups(
                    product.specificationGroups,
                    0.0f,
                    1.0f,
                    Modifier.width(ScreenWidthFactor())
                )
            }
        }
    }
}

@Composable
fun ProductCard(
    productInfo: ProductInfo,
    reviewHeight: Int,
    webViewHeight: Int,
    onProductClick: () -> Unit,
    onClick: (String) -> Unit,
    modifier: Modifier
) {
    val dimensions = LocalDimensions.current
    // The clickable wraps the whole card, so a tap on the image, the title or the spacing all
    // reach onProductClick.
    Column(modifier = modifier.clickableItem(true) { onProductClick() }) {
        Spacer(Modifier.height(dimensions.spacingL))
        // Clipping comes before the background so the image background gets rounded corners. The
        // padding comes after it, so the background also covers the padded margin around the
        // image.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimensions.spacingXxs))
                .background(ImageBackground, RectangleShape)
                .padding(dimensions.spacingM, dimensions.spacingM)
        ) {
            ProductImage(productInfo.imageUrl, productInfo.badge, dimensions.imageHeightSmall)
        }
        Spacer(Modifier.height(dimensions.spacingL))
        Title(productInfo.title)
        PriceRow(productInfo, reviewHeight, webViewHeight, onClick)
        Spacer(Modifier.height(dimensions.spacingL))
    }
}

@Composable
fun ReviewCardList(
    reviews: ArrayList<ProductInfo>,
    imagesExpanded: Boolean,
    listState: LazyListState,
    onProductClick: (ProductInfo, Int) -> Unit,
    onClick: (String) -> Unit,
) {
    Surface(shadowElevation = LocalDimensions.current.spacingM) {
        ModalSheet(listState) {
            // Each card's click lambda captures its own review and position, so onProductClick
            // learns which item was tapped.
            itemsIndexed(reviews) { index, review ->
                ProductCard(
                    review,
                    index,
                    reviews.size,
                    { onProductClick(review, index) },
                    onClick,
                    Modifier.width(ScreenWidthFactor())
                )
            }
        }
    }
}

@Composable
fun CloseButton(
    onCloseSheet: () -> Unit
) {
    val border = LocalBorders.current.button
    val shape = LocalShapes.current.button
    val colors = ButtonDefaults.outlinedButtonColors(contentColor = appColors().primary)
    // The button is as wide as one comparison column and uses the theme's button border and shape.
    // Passing null elevation gives it no shadow, and its label comes from closeButtonContent.
    OutlinedButton(
        onClick = { onCloseSheet() },
        modifier = Modifier
            .width(ScreenWidthFactor())
            .padding(top = LocalDimensions.current.spacingM),
        enabled = true,
        shape = shape,
        colors = colors,
        elevation = null,
        border = border,
        content = closeButtonContent
    )
}

@Composable
fun ReviewsStateContent(
    state: BelneZaState,
    onEvent: (ComparisonEvent) -> Unit,
) {
    // The dropdown is drawn in every state. The box below it takes all remaining height through
    // weight(1f), so the body fills the screen under the selector.
    Column(modifier = Modifier.background(appColors().background, RectangleShape)) {
        SelectorDropdown(
            state.selector,
            IconSource(R.drawable.ic_down_arrow),
            { onEvent(ComparisonEvent.SelectorClicked) },
            horizontalAlignment = Alignment.CenterHorizontally,
            contentColor = appColors().textPrimary,
        ) {
            SelectorActions(onEvent)
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            // The Loading state only shows a platform spinner. The Error state places a centred
            // message in this box.
            when (state) {
                is BelneZaState.Content -> ContentColumn(state, onEvent)
                is BelneZaState.Error -> ErrorMessage()
                is BelneZaState.Loading -> EmptyPreview()
            }
        }
    }
}

@Composable
fun ContentColumn(
    state: BelneZaState.Content,
    onEvent: (ComparisonEvent) -> Unit,
) {
    // The two rows keep separate list states, and both are handed to SyncedScrollDelta and to the
    // list content. This lets one drag move both rows while each row keeps its own position.
    val headerListState = rememberLazyListState()
    val tableListState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Horizontal swipes on the list are passed on to both product rows.
    val scrollableState = rememberScrollableState(
        remember(scope, headerListState, tableListState) {
            SyncedScrollDelta(scope, headerListState, tableListState)
        }
    )
    val listState = rememberLazyListState()
    // The LazyColumn scrolls vertically on its own. The added horizontal scrollable turns sideways
    // drags anywhere in the column into deltas for the two rows, and the default fling keeps them
    // moving after the finger lifts.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .scrollable(
                state = scrollableState,
                orientation = Orientation.Horizontal,
                flingBehavior = ScrollableDefaults.flingBehavior()
            ),
        state = listState,
        content = remember(listState, state, headerListState, onEvent, tableListState) {
            ComparisonListContent(listState, state, headerListState, onEvent, tableListState)
        }
    )
}

@Composable
fun Divider(
    horizontalPadding: Dp = 0.dp
) {
    // Fills the width minus horizontalPadding on each side, using the theme's divider thickness
    // and colour.
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding),
        thickness = LocalDimensions.current.dividerThickness,
        color = appColors().divider
    )
}

@Composable
fun BoxScope.ErrorMessage() {
    Text(
        text = ac_2.c(currentComposer, R.string.comparison_error_loading),
        modifier = Modifier.align(Alignment.Center)
    )
}

@Composable
fun ReviewDetails(
    productInfo: ProductInfo,
    reviewHeight: Int,
    webViewHeight: Int,
    showEnergyLabelSpace: Boolean,
    onCloseClick: () -> Unit,
    onProductClick: () -> Unit,
    onClick: (String) -> Unit,
    onEnergyLabelClick: (EnergyLabel) -> Unit,
    onProductSheetClick: (EnergyLabel) -> Unit,
    modifier: Modifier
) {
    val dimensions = LocalDimensions.current
    // The whole detail card is clickable, while the close icon inside it reports to its own
    // onCloseClick.
    Column(modifier = modifier.clickableItem(true) { onProductClick() }) {
        Spacer(Modifier.height(dimensions.spacingM))
        Column(verticalArrangement = Arrangement.spacedBy(dimensions.spacingXxs)) {
            // The close icon is sized to spacingS and pushed to the right edge with Alignment.End,
            // above the image.
            AppIconButton(
                IconSource(R.drawable.ic_cross),
                { onCloseClick() },
                Modifier
                    .size(dimensions.spacingS)
                    .align(Alignment.End),
                appColors().iconPrimary
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(dimensions.spacingXxs))
                    .background(ImageBackground, RectangleShape)
                    .padding(dimensions.spacingM, dimensions.spacingM)
            ) {
                ProductImage(productInfo.imageUrl, productInfo.badge, dimensions.imageHeight)
            }
        }
        Spacer(Modifier.height(dimensions.spacingL))
        Title(productInfo.title)
        c_2.b(dimensions, Modifier, currentComposer)
        Row(verticalAlignment = Alignment.CenterVertically) {
            RatingStars(RatingModel(productInfo.rating))
            Spacer(Modifier.width(dimensions.spacingM))
            Text(
                text = ac_2.b(R.string.single_rating_value, arrayOf(productInfo.ratingValue), currentComposer),
                style = LocalTypography.current.bodyBold
            )
        }
        // The label is copied into a local val so the null check smart-casts it, and the two click
        // lambdas capture a non-null value.
        val energyLabel = productInfo.energyLabel
        if (energyLabel != null) {
            Spacer(Modifier.height(dimensions.spacingS))
            EnergyLabelRow(
                energyLabel,
                { onEnergyLabelClick(energyLabel) },
                { onProductSheetClick(energyLabel) }
            )
        }
        // This gap does not depend on whether this card has its own energy label, because the
        // caller decides. A card with a label and the flag set gets both the label row and the
        // spacingXl gap.
        if (showEnergyLabelSpace) {
            Spacer(Modifier.height(dimensions.spacingXl))
        }
        PriceRow(productInfo, reviewHeight, webViewHeight, onClick)
    }
}

@Composable
fun ReviewsList(
    reviews: ArrayList<ProductInfo>,
    imagesExpanded: Boolean,
    listState: LazyListState,
    onCloseSheet: () -> Unit,
    onCloseClick: (ProductInfo, Int) -> Unit,
    onProductClick: (ProductInfo, Int) -> Unit,
    onClick: (String) -> Unit,
    onEnergyLabelClick: (EnergyLabel) -> Unit,
    onProductSheetClick: (EnergyLabel) -> Unit,
) {
    // Recomputed on each recomposition and used as a remember key. The list content is rebuilt
    // when a labelled review appears or disappears, even if the same list instance is passed.
    val anyReviewHasEnergyLabel = reviews.any { it.energyLabel != null }

    // Every callback and flag is a key, so a caller passing a new lambda on each recomposition
    // causes a new content lambda each time.
    val content = remember(
        reviews,
        anyReviewHasEnergyLabel,
        onCloseClick,
        onProductClick,
        onClick,
        onEnergyLabelClick,
        onProductSheetClick,
        imagesExpanded,
        onCloseSheet
    ) {
        ReviewsListContent(
            reviews,
            imagesExpanded,
            anyReviewHasEnergyLabel,
            onCloseClick,
            onProductClick,
            onClick,
            onEnergyLabelClick,
            onProductSheetClick,
            onCloseSheet
        )
    }
    ModalSheet(listState, content)
}

@Composable
fun EmptyPreview() {
    // The factory creates one platform ProgressBar when the view is first attached. It has no
    // update block, so nothing about it changes afterwards.
    AndroidView(factory = { context -> ProgressBar(context) })
}

@Composable
fun PriceRow(
    productInfo: ProductInfo,
    reviewHeight: Int,
    webViewHeight: Int,
    onClick: (String) -> Unit
) {
    Column {
        c_2.b(LocalDimensions.current, Modifier, currentComposer)
        Row(verticalAlignment = Alignment.CenterVertically) {
            PriceLabel(productInfo.price, orientation = Orientation.Vertical)
            // With weight 1f the spacer takes all free width, pushing the web view to the row's
            // end. The minimum width of spacingM keeps at least that gap even when the price is
            // wide.
            Spacer(
                Modifier
                    .widthIn(min = LocalDimensions.current.spacingM)
                    .weight(1f)
            )
            ReviewWebView(productInfo, reviewHeight, webViewHeight, onClick)
        }
    }
}

@Composable
fun ModalSheet(
    listState: LazyListState,
    content: LazyListScope.() -> Unit
) {
    // The caller supplies the list state, so the scroll position lives outside this row and
    // survives recreation of the content lambda.
    ScrollContainer {
        LazyRow(state = listState, content = content)
    }
}

@Composable
fun ProductImage(
    imageUrl: String?,
    badge: ProductBadge?,
    height: Dp,
    modifier: Modifier = Modifier
) {
    // The height is fixed and the width follows it at a 1.5 ratio. For example, a height of 120dp
    // gives an image 180dp wide.
    val imageModifier = Modifier
        .height(height)
        .aspectRatio(1.5f, matchHeightConstraintsFirst = true)
    if (imageUrl != null) {
        Box(modifier = Modifier.fillMaxWidth()) {
            RemoteImage(ImageSource.Url(imageUrl), imageModifier.align(Alignment.Center))
            // The badge sits over the image's bottom-left corner, inset by spacingM from the start
            // and bottom edges.
            if (badge != null) {
                Badge(
                    badge,
                    Modifier
                        .padding(
                            start = LocalDimensions.current.spacingM,
                            bottom = LocalDimensions.current.spacingM
                        )
                        .align(Alignment.BottomStart)
                )
            }
        }
    } else {
        // Without a URL, an empty box of the same size keeps the card's layout unchanged, so cards
        // with and without images stay aligned.
        Box(modifier = imageModifier)
    }
}

@Composable
fun Title(
    text: String
) {
    // minLines and maxLines are both 2, so every title takes exactly two lines. A one-word title
    // still reserves the second line, and longer text ends in an ellipsis.
    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        minLines = 2,
        style = LocalTypography.current.titleSmall
    )
}

@Composable
fun SpecificationGroups(
    groups: ImmutableList<SpecificationGroup>,
    labelAlpha: Float,
    valueAlpha: Float,
    modifier: Modifier = Modifier
) {
    // labelAlpha and valueAlpha let one layout serve both as the label layer (1, 0) and as a
    // product column (0, 1). Heights match because hidden parts are still measured.
    Column(modifier = modifier) {
        groups.forEachIndexed { groupIndex, group ->
            Spacer(Modifier.height(LocalDimensions.current.spacingXs))
            Text(
                text = group.name,
                modifier = Modifier
                    .width(ScreenWidthFactor())
                    .alpha(labelAlpha),
                style = LocalTypography.current.body
            )
            // Hidden specifications are removed before indexing, so the divider test below
            // compares against the last visible one.
            val specifications = group.specifications.filter { it.isVisible }
            specifications.forEachIndexed { specificationIndex, specification ->
                Spacer(Modifier.height(LocalDimensions.current.spacingS))
                Text(
                    text = specification.name,
                    modifier = Modifier
                        .width(ScreenWidthFactor())
                        .alpha(labelAlpha),
                    style = LocalTypography.current.body
                )
                c_2.b(LocalDimensions.current, Modifier, currentComposer)
                when (specification) {
                    is Specification.TextValue -> {
                        val style = LocalTypography.current.bodyBold
                        val value = specification.value
                        val textMeasurer = rememberTextMeasurer()
                        // The width of one column is converted to pixels so that the measured line
                        // counts use the same wrap width as the texts drawn below.
                        val maxWidth = qx2.c(ScreenWidthFactor().value, currentComposer).toInt()
                        // Every column reserves as many lines as the longest value of this row needs.
                        val lineCount = specification.values.maxOf {
                            textMeasurer.measure(it, style, constraints = Constraints(maxWidth = maxWidth)).lineCount
                        }
                        Box {
                            // This copy is always drawn at alpha 0 with the same line limits as
                            // the visible copy.
                            Text(
                                text = value,
                                modifier = Modifier
                                    .width(ScreenWidthFactor())
                                    .alpha(0.0f),
                                maxLines = lineCount,
                                minLines = lineCount,
                                style = style
                            )
                            // Text longer than lineCount lines is cut with an ellipsis. Shorter
                            // text is padded to lineCount lines by minLines.
                            Text(
                                text = value,
                                modifier = Modifier
                                    .width(ScreenWidthFactor())
                                    .alpha(valueAlpha),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = lineCount,
                                minLines = lineCount,
                                style = style
                            )
                        }
                    }
                    is Specification.CheckValue -> {
                        // A checked value shows a checkmark, otherwise a dash, left-aligned in a
                        // square of spacingL.
                        val iconRes = if (specification.isChecked) R.drawable.ic_checkmark else R.drawable.ic_dash
                        Box(
                            modifier = Modifier.size(LocalDimensions.current.spacingL),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            DrawableIcon(iconRes, Modifier.alpha(valueAlpha))
                        }
                    }
                }
                Spacer(Modifier.height(LocalDimensions.current.spacingM))
                // A divider follows every specification except the last visible one of the last
                // group. For example, groups with 2 and 3 visible specifications give 4 dividers.
                if (groupIndex != groups.lastIndex || specificationIndex != specifications.lastIndex) {
                    Divider(0.dp)
                }
            }
        }
    }
}

@Composable
fun Badge(
    badge: ProductBadge,
    modifier: Modifier
) {
    // Any other badge kind falls into the else branch and draws nothing.
    when (badge) {
        is ProductBadge.Promotion -> PromotionBadge(badge.value, modifier)
        is ProductBadge.Label -> LabelBadge(badge.value, modifier)
        is ProductBadge.Image -> ImageBadge(ImageSource.Url(badge.url), modifier)
        else -> {}
    }
}

@Composable
fun ComparisonSection(
    content: BelneZaState.Content,
    onClick: () -> Unit
) {
    val dimensions = LocalDimensions.current
    Column(
        modifier = Modifier
            .padding(horizontal = dimensions.spacingL)
            .padding(top = dimensions.spacingXxl)
    ) {
        Divider(0.dp)
        Spacer(Modifier.height(dimensions.spacingM))
        val moreInfo = content.moreInfo
        // The more-info title fills the row model and is also passed as the row's trailing text.
        // The row's click goes straight to onClick.
        NavigationRow(NavigationRowModel(moreInfo.title, moreInfo.description), onClick) {
            Text(text = moreInfo.title)
        }
        c_2.b(dimensions, Modifier, currentComposer)
        // The section is framed by dividers above and below, and its top padding of spacingXxl
        // separates it from the table.
        Divider(0.dp)
    }
}

@ReadOnlyComposable
@Composable
fun ScreenWidthFactor(): Dp {
    // Returns 40% of the current screen width. For example, a 360dp wide screen gives 144dp. It
    // only reads a composition local, which is why it can be read-only.
    val configuration = LocalConfiguration.current
    return (configuration.screenWidthDp * 0.4f).dp
}
