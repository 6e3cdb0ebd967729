/*
 * Lays out a card from its CardState: Card picks a Column or a Row from the orientation and places
 * CardImage before CardTexts in both. CardImage crops the image into a 16:9 box whose size follows
 * the width it is given. CardTexts chooses which texts to show, and in which typography, from the
 * state's subtype, spacing them by the theme's smallSpacing.
 */
package app.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.imageview.ImageView
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.layout3.Orientation
import app.text.ui.resolveText
import app.theme12.ComponentDimensDefaults.LocalComponentDimens
import app.ui.cards.CardState
import app.ui.state2.TextViewState

/**
 * One card: its image and its texts. Vertical puts the image above the texts, horizontal beside
 * them; [contentPadding] is the space around the texts.
 */
@Composable
fun Card(
    viewState: CardState,
    orientation: Orientation,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(LocalComponentDimens.current.cardPadding),
) {
    when (orientation) {
        Orientation.VERTICAL -> Column(modifier = modifier) {
            CardImage(viewState, Modifier.fillMaxWidth())
            CardTexts(viewState, Modifier.padding(contentPadding))
        }
        Orientation.HORIZONTAL -> Row(modifier = modifier) {
            // In a row the image keeps a fixed 96 dp width, so with the 16:9 ratio it is 54 dp
            // tall, and the texts take the rest of the width.
            CardImage(viewState, Modifier.width(CardImageWidth))
            // weight comes before padding, so the padding is taken out of the weighted share of
            // the row rather than added to it.
            CardTexts(viewState, Modifier.weight(1f).padding(contentPadding))
        }
    }
}

private val CardImageWidth = 96.dp

@Composable
private fun CardImage(viewState: CardState, modifier: Modifier) {
    ImageView(
        imageViewData = viewState.imageViewData,
        modifier = modifier.aspectRatio(CardImageRatio),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Width divided by height: a vertical card 320 dp wide gets an image 180 dp tall.
 */
private const val CardImageRatio = 16f / 9f

@Composable
private fun CardTexts(viewState: CardState, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.smallSpacing),
    ) {
        // Each subtype gets its own texts. A final card shows only its title, while a USP card
        // shows fact, slogan, each USP in list order and its link last, so an empty USP list
        // leaves just fact, slogan and link.
        when (viewState) {
            is CardState.SimpleCardState -> {
                CardText(viewState.titleTextViewState, TypographyStyle.SubtitleStyle)
                CardText(viewState.contentTextViewState, TypographyStyle.BodyStyle)
            }
            is CardState.UspCardState -> {
                CardText(viewState.factTextViewState, TypographyStyle.SubtitleStyle)
                CardText(viewState.sloganTextViewState, TypographyStyle.BodyStyle)
                viewState.uspViewStates.forEach { usp ->
                    CardText(usp, TypographyStyle.BodySmallStyle)
                }
                CardText(viewState.linkTextViewState, TypographyStyle.BodyStrongStyle)
            }
            is CardState.FinalCardState -> {
                CardText(viewState.titleTextViewState, TypographyStyle.SubtitleStyle)
            }
        }
    }
}

@Composable
private fun CardText(text: TextViewState, style: TypographyStyle) {
    VariantTextLabel(text = resolveText(text), variant = style)
}
