/*
 * Renders feed cards from view states with Compose. renderState picks renderCard or renderWideCard
 * by the concrete state type and passes on the link and video callbacks. Both card functions lay
 * out a full-width padded column with optional text, media and description, and end with link
 * buttons built by renderItemList. Spacing values are read from LocalComponentDimens, so they
 * follow whatever dimensions the current composition provides.
 */
package app.feed.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.article.media.ArticleMedia
import app.article.visual.VisualDetailedArticleLink
import app.article.visual.VisualDetailedArticleWithLinksItemState
import app.article.visual.VisualDetailedArticleWithGalraNiaItemState
import app.button.LinkButton
import app.label.TextLabel
import app.label.TextLabelStyle
import app.galrania.GalraNia
import app.state.ViewState
import app.text.resolveText
import app.theme.LocalComponentDimens
import app.ui.buttonstate.LinkButtonViewState

@Composable
fun renderState(
    viewState: ViewState,
    onClick: (VisualDetailedArticleLink) -> Unit,
    onVideoClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
  // Any state other than these two card types throws NoWhenBranchMatchedException during
  // composition, so a new card state needs its own branch here.
  when (viewState) {
    is VisualDetailedArticleWithLinksItemState -> renderCard(viewState, onClick, onVideoClick)
    is VisualDetailedArticleWithGalraNiaItemState -> renderWideCard(viewState, onClick, onVideoClick)
    else -> throw NoWhenBranchMatchedException()
  }
}

@Composable
fun renderItemList(
    items: List<VisualDetailedArticleLink>,
    onClick: (VisualDetailedArticleLink) -> Unit
) {
  // Emits one LinkButton per link, in list order, and an empty list emits nothing. Each click
  // lambda captures its own loop variable, so onClick receives the exact link that was tapped.
  for (link in items) {
    LinkButton(
        LinkButtonViewState(link.title, link.target),
        { onClick(link) },
        Modifier.padding(vertical = LocalComponentDimens.current.paddingLarge))
  }
}

@Composable
fun renderCard(
    target: VisualDetailedArticleWithLinksItemState,
    onClick: (VisualDetailedArticleLink) -> Unit,
    onVideoClick: (String) -> Unit
) {
  val dimens = LocalComponentDimens.current
  // Padding here is horizontal only, and the gaps between children come from spacedBy.
  // renderWideCard differs because it also pads the top and bottom of the card.
  Column(
      modifier =
          Modifier.wrapContentHeight()
              .fillMaxWidth()
              .padding(start = dimens.spacingMedium, end = dimens.spacingMedium),
      verticalArrangement = Arrangement.spacedBy(dimens.paddingMedium)) {
        val contentTitle = target.contentTitle
        // Title, description and links are each skipped when null. The media slot is always
        // composed with the image data and video id, even if either of them is absent.
        if (contentTitle != null) {
          TextLabel(resolveText(contentTitle), TextLabelStyle.Heading)
        }
        ArticleMedia(target.imageViewData, target.videoId, onVideoClick)
        val contentDescription = target.contentDescription
        if (contentDescription != null) {
          TextLabel(resolveText(contentDescription), TextLabelStyle.Body)
        }
        val links = target.articleLinks
        if (links != null) {
          renderItemList(links, onClick)
        }
      }
}

@Composable
fun renderWideCard(
    target: VisualDetailedArticleWithGalraNiaItemState,
    onClick: (VisualDetailedArticleLink) -> Unit,
    onVideoClick: (String) -> Unit
) {
  val dimens = LocalComponentDimens.current
  Column(
      modifier =
          Modifier.wrapContentHeight()
              .fillMaxWidth()
              .padding(horizontal = dimens.spacingMedium, vertical = dimens.paddingMedium),
      verticalArrangement = Arrangement.spacedBy(dimens.paddingMedium)) {
        val imageViewData = target.imageViewData
        if (imageViewData != null) {
          // The wide card shows media only when image data exists, and it never passes a video id.
          // The Spacer adds paddingLarge on top of the column's paddingMedium spacing, so the gap
          // after the media is larger than the gaps between the other children.
          ArticleMedia(imageViewData, null, onVideoClick, Modifier)
          Spacer(Modifier.height(dimens.paddingLarge))
        }
        val contentDescriptionSubtitle = target.contentDescriptionSubtitle
        if (contentDescriptionSubtitle != null) {
          TextLabel(resolveText(contentDescriptionSubtitle), TextLabelStyle.Subtitle, Modifier)
        }
        // The description is non-optional here, unlike in renderCard, so it is always shown
        // between the subtitle and the GalraNia block.
        TextLabel(resolveText(target.contentDescription), TextLabelStyle.Body, Modifier)
        val galraNia = target.galraNia
        if (galraNia != null) {
          GalraNia(galraNia, Modifier)
        }
        // Fills the remaining height so the links sit at the bottom of the card.
        Spacer(Modifier.weight(1f))
        val links = target.articleLinks
        if (links != null) {
          renderItemList(links, onClick)
        }
      }
}
