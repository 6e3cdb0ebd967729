/*
 * Compose UI for a video card: a padded column with an optional title, the video, an optional
 * subtitle and link buttons, followed by an extra block chosen by the item's kind. renderCard lays
 * out the card and hands the same item to renderBlock. renderBlock draws either a
 * sideways-scrolling row of visual entrances or a pills block, and nothing for other kinds. Click
 * callbacks pass down unchanged, except that entrance clicks also get the item's position and the
 * list size.
 */
package app.block.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.article.block.VisualEntrancesContent
import app.article.block.PillsBlockContent
import app.block.data.ComparisonData
import app.block.pills.PillsBlock
import app.block.state.VideoItem
import app.block.video.VideoContent
import app.compose8.InspirationalHorizontalPills
import app.label.VariantTextLabel
import app.label.BodyStrongStyle
import app.label.H2Style
import app.ui.state2.TextViewState
import app.textlink.LinkButton
import app.theme12.LocalComponentDimens
import app.ui.buttonstate.LinkButtonViewState
import androidx.compose.foundation.layout.Spacer as Divider
import app.ui.textstate.SubtitleText
import app.ui.textstate.resolve

@Composable
fun renderEntries(
    entries: TextViewState.StringState,
    list: ComparisonData,
    onClick: (VisualEntrancesContent, Int, Int) -> Unit
) {
    Column {
        VariantTextLabel(
            entries.resolve(),
            BodyStrongStyle,
            Modifier.padding(horizontal = LocalComponentDimens.current.contentPadding)
        )
        // The row's height is fixed to the tallest entrance's intrinsic height, and the row
        // scrolls sideways when the entrances overflow.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.itemSpacing)
        ) {
            // Divider is Compose's Spacer under another name; these empty boxes at both ends add
            // an inset before the first entrance and after the last one, on top of the item
            // spacing.
            Divider(modifier = Modifier.width(LocalComponentDimens.current.smallSpacing))
            list.forEachIndexed { index, item ->
                val modifier = Modifier.width(LocalComponentDimens.current.entranceWidth)
                // Each click carries the entrance, its 0-based index and the list size; for
                // example, the third of five gives (entrance, 2, 5).
                InspirationalHorizontalPills(
                    item,
                    { entrance -> onClick(entrance, index, list.size) },
                    modifier = modifier
                )
            }
            Divider(
                modifier = Modifier.width(LocalComponentDimens.current.smallSpacing)
            )
        }
    }
}

@Composable
fun renderBlock(
    item: VideoItem,
    onVisualEntranceClick: Function3<VisualEntrancesContent, Int, Int, Unit>,
    onPillClick: Function3<PillsBlockContent, Int, Int, Unit>,
) {
    // A ComparisonItem's title is wrapped as plain string state for the header label, PillsItem
    // passes null as the third argument, and any other kind draws nothing.
    when(item) {
        is VideoItem.ComparisonItem ->
            renderEntries(
                TextViewState.StringState(item.title),
                item.entrances,
                onVisualEntranceClick
            )
        is VideoItem.PillsItem -> PillsBlock(item.pills, onPillClick, null)
        else -> {}
    }

}

@Composable
fun renderCard(
    viewState: VideoItem,
    onLinkClick: kotlin.Function1<LinkButtonViewState, Unit>,
    onVisualEntranceClick: Function3<VisualEntrancesContent, Int, Int, Unit>,
    onPillClick: Function3<PillsBlockContent, Int, Int, Unit>,
    onVideoClick: kotlin.Function1<VideoItem, Unit>,
    modifier: Modifier
) {
    // The card parts come from the item itself; a null title, subtitle or links list is skipped.
    val cardContent = viewState.cardContent()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.sectionSpacing)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = LocalComponentDimens.current.contentPadding),
            verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.sectionSpacing)
        ) {
            cardContent.titleState?.let {
                VariantTextLabel(
                    it.resolve(),
                    H2Style
                )
            }
            VideoContent(cardContent.videoItem, cardContent.videoThumbnail, onVideoClick)
            cardContent.subtitle?.let {
                SubtitleText(it)
            }
            cardContent.links?.forEach { link ->
                if(link.url != null) {
                    LinkButton(
                        LinkButtonViewState(link.textViewState, link.url),
                        { onLinkClick(link) },
                        Modifier.padding(vertical = LocalComponentDimens.current.smallSpacing)
                    )
                }
            }
        }

        // The kind-specific block sits outside the padded column, so it is not inset by
        // contentPadding but is still spaced by sectionSpacing.
        renderBlock(viewState, onVisualEntranceClick, onPillClick)
    }
}
