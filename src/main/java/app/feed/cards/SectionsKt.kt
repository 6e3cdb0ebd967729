/*
 * Builds feed sections out of lists of view states and draws each item through renderState.
 * renderSectionList stacks the items vertically. renderSectionWithCarousel places a padded heading
 * above a horizontal OrientedContainer, whose content uses the lazy items builder and its
 * fillParentMaxWidth sizing.
 */
package app.feed.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.article.visual.VisualDetailedArticleLink
import app.article.visual.VisualDetailedLinkCollectionState
import app.article.visual.VisualDetailedGalraNiaState
import app.label.TextLabel
import app.label.TextLabelStyle
import app.layout3.Orientation
import app.layout.container.OrientedContainer
import app.text.resolveText
import app.theme.LocalComponentDimens

@Composable
fun renderSectionList(
    link: VisualDetailedLinkCollectionState,
    onClick: (VisualDetailedArticleLink) -> Unit,
    onVideoClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
  Column {
    // Items are composed in list order with no spacing added between them. A state that is neither
    // card type throws inside renderState.
    for (item in link.items) {
      renderState(item, onClick, onVideoClick)
    }
  }
}

@Composable
fun renderSectionWithCarousel(
    link: VisualDetailedGalraNiaState,
    onClick: (VisualDetailedArticleLink) -> Unit,
    onVideoClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
  Column {
    val dimens = LocalComponentDimens.current
    // A small top gap separates this section from the content above it. The heading then adds its
    // own vertical padding of paddingLarge.
    Spacer(Modifier.height(dimens.spacingSmall))
    TextLabel(
        resolveText(link.contentTitle),
        TextLabelStyle.Heading,
        Modifier.padding(horizontal = dimens.spacingMedium, vertical = dimens.paddingLarge))
    OrientedContainer(Orientation.HORIZONTAL, Modifier) {
      // Each carousel card takes 80% of the visible width so the next one peeks in.
      items(link.items) { item ->
        renderState(item, onClick, onVideoClick, Modifier.fillParentMaxWidth(0.8f))
      }
    }
  }
}
