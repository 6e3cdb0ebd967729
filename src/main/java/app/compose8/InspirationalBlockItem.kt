/*
 * Renders a block of visual entrances as an optional heading, a two-column grid of bordered,
 * clickable cards and an optional footer link. It also renders a horizontally scrolling row of
 * pill buttons from entrance content. Click callbacks travel upward: a card reports its entrance,
 * the grid adds that entry's position, and the footer reports its link state. Spacing, border
 * width and shapes are read from composition locals at the top of each composable.
 */
package app.compose8

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.article.block.VisualEntrance
import app.article.block.VisualEntrancesBlock
import app.article.block.VisualEntrancesContent
import app.label.Text
import app.label.TypographyStyle
import app.layout.FixedGrid
import app.textlink.LinkText
import app.theme12.ComponentDimensLocalHolder
import app.theme12.ComponentShapesLocalHolder
import app.theme12.ShapeTokens
import app.theme12.themeColors
import app.ui.buttonstate.LinkButtonViewState
import app.ui.state2.resolveText
import kotlinx.coroutines.launch

/**
 * The border uses the theme outline colour and the same card shape the locals provide. Because
 * clickable is applied after border, the whole bordered area takes clicks. The modifier has no
 * default, so callers always pass one; the grid below passes a plain Modifier.
 */
@Composable
fun InspirationalVisualEntrance(
    content: VisualEntrance,
    onVisualEntranceClick: (entrance: VisualEntrance) -> Unit,
    modifier: Modifier,
) {
    val dimens = ComponentDimensLocalHolder.current
    Card(
        modifier = modifier
            .border(
                dimens.borderWidth,
                themeColors().outline,
                ComponentShapesLocalHolder.current.cardShape(),
            )
            .clickable { onVisualEntranceClick(content) },
    ) {
        VisualEntranceContent(content)
    }
}

/**
 * Reports a pill click by its position in block.items rather than by entry, then scrolls the row
 * so that pill sits at the list start as far as the scroll range allows.
 */
@Composable
fun InspirationalHorizontalPills(
    block: VisualEntrancesContent,
    onPillClick: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimens = ComponentDimensLocalHolder.current
    val colors = themeColors()
    // scrollToItem is a suspend call, so it needs this scope; the scope is tied to this composable
    // and is cancelled when it leaves composition.
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    LazyRow(
        state = listState,
        modifier = modifier
            .then(Modifier
                .background(colors.backgroundBrush())
                .padding(vertical = dimens.pillsPadding)),
        horizontalArrangement = Arrangement.spacedBy(dimens.pillSpacing),
        contentPadding = PaddingValues(horizontal = dimens.pillsPadding),
    ) {
        // Keys are positions, so if the list is reordered, item state follows the slot rather than
        // the entry.
        items(block.items.size, key = { it }) { index ->
            val entry = block.items[index]
            // onPillClick runs synchronously before the scroll is launched, so the caller sees the
            // click even if the scroll is cancelled.
            Button(
                onClick = {
                    onPillClick(index)
                    scope.launch {
                        // Brings the clicked pill into view.
                        listState.scrollToItem(index)
                    }
                },
                shape = ShapeTokens.ActionButtonShape,
            ) {
                Text(
                    text = entry.label.text,
                    style = TypographyStyle.PillLabelStyle,
                )
            }
        }
    }
}

@Composable
fun InspirationalBlockItem(
    block: VisualEntrancesBlock,
    onVisualEntranceClick: (entrance: VisualEntrance, index: Int) -> Unit,
    onLinkClick: (link: LinkButtonViewState) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimens = ComponentDimensLocalHolder.current
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                horizontal = dimens.blockHorizontalPadding,
            ),
        verticalArrangement = Arrangement.spacedBy(dimens.blockSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // With a null title no heading is emitted, and spacedBy adds no gap for it.
        block.title?.let { title ->
            Text(
                text = resolveText(title),
                style = TypographyStyle.H2Style,
            )
        }
        // The item lambda captures index, so the third entrance's click reaches
        // onVisualEntranceClick with index 2.
        FixedGrid(
            columns = 2,
            itemCount = block.items.size,
            horizontalArrangement = Arrangement.spacedBy(dimens.gridSpacing),
            verticalArrangement = Arrangement.spacedBy(dimens.gridSpacing),
        ) { index ->
            InspirationalVisualEntrance(
                content = block.items[index],
                onVisualEntranceClick = { onVisualEntranceClick(it, index) },
                modifier = Modifier,
            )
        }
        // A null footerAction leaves the column ending at the grid.
        block.footerAction?.let { action ->
            LinkText(
                text = action,
                onLinkClick = { onLinkClick(action) },
            )
        }
    }
}
