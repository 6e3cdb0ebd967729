package app.article.entrances

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.article.block.DetailedVisualEntrance
import app.article.block.DetailedVisualEntrancesViewState
import app.imageview.ImageView
import app.label.TextLabel
import app.label.TypographyStyle
import app.text.ui.resolveText
import app.ui.buttonstate.LinkButtonViewState
import app.ui.linkbutton.LinkButton
import theme.LocalComponentDimens

/**
 * A detailed visual entrances block: its title, each entrance as a card (its image, title,
 * description and call to action) and the link that views them all. A tap on a card hands the
 * entrance, its index and the number of entrances to onEntranceClick; one on its call to action
 * the link, index and number to onEntranceLinkClick; one on the view-all link that link to
 * onViewAllClick. Written from its caller (`ArticleBlockRenderer.kt`'s DetailedVisualEntrancesBlock branch).
 */
@Composable
fun DetailedVisualEntrances(
    detailedVisualEntrancesViewState: DetailedVisualEntrancesViewState,
    onEntranceClick: (DetailedVisualEntrance, Int, Int) -> Unit,
    onEntranceLinkClick: (LinkButtonViewState, Int, Int) -> Unit,
    onViewAllClick: (LinkButtonViewState) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimens = LocalComponentDimens.current
    val entrances = detailedVisualEntrancesViewState.entrances
    Column(
        modifier = modifier.padding(horizontal = dimens.space).fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimens.spacingMedium),
    ) {
        detailedVisualEntrancesViewState.title?.let {
            TextLabel(resolveText(it), TypographyStyle.H2Style)
        }
        entrances.forEachIndexed { index, entrance ->
            Card(Modifier.fillMaxWidth().clickable { onEntranceClick(entrance, index, entrances.size) }) {
                Column(Modifier.padding(dimens.spacingMedium), verticalArrangement = Arrangement.spacedBy(dimens.spacingMedium)) {
                    ImageView(entrance.image, Modifier.fillMaxWidth().height(160.dp), ContentScale.Crop)
                    TextLabel(resolveText(entrance.title), TypographyStyle.H4Style)
                    entrance.description?.let { TextLabel(resolveText(it), TypographyStyle.BodyStyle) }
                    entrance.linkButtonViewState?.let { link ->
                        LinkButton(link, onClick = { onEntranceLinkClick(link, index, entrances.size) })
                    }
                }
            }
        }
        detailedVisualEntrancesViewState.viewAllLinkButtonViewState?.let { link ->
            LinkButton(link, onClick = { onViewAllClick(link) })
        }
    }
}
