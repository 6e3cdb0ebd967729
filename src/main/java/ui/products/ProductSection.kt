/*
 * Renders a product section as a full-width, horizontally padded column: an optional title, an
 * image, a heading row with an optional view-all link, a description and an optional product card.
 * Spacing and padding come from the theme's component dimensions. Click callbacks are passed
 * straight through from the caller, and the link callback receives the link's URL.
 */
package ui.products

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.imageview.ImageView
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.modifier.background
import app.productcard.ProductCard
import app.textlink.LinkButton
import app.theme12.LocalColors
import app.theme12.LocalComponentDimens
import app.theme12.LocalTextStyles
import app.ui.buttonstate.LinkButtonViewState
import app.ui.state2.TextViewState
import app.ui.text.resolveText
import ui.products.state.ProductSectionViewState
import ui.products.state.ViewAllLinkState

@Composable
fun ProductSection(
  viewState: ProductSectionViewState,
  onViewAllLinkClick: (url: String) -> Unit,
  onProductClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // The same spacing sets both the gaps between children and the product card's padding.
  val spacer = LocalComponentDimens.current

  Column(
    verticalArrangement = Arrangement.spacedBy(space = spacer.spacing),
    horizontalAlignment = Alignment.Start,
    modifier = modifier
      .fillMaxWidth()
      .padding(horizontal = spacer.horizontalPadding)
  ) {
    // The title and the product card are left out when null, while the image, heading and
    // description always render.
    viewState.title?.let {
      VariantTextLabel(
        text = it.resolveText,
        variant = TypographyStyle.H2Style,
        modifier = Modifier
      )
    }
    // The image fills the width over the theme's image background colour.
    ImageView(
      viewState = viewState.image,
      modifier = Modifier.fillMaxWidth().background(LocalColors.current.imageBackground())
    )
    // The section heading becomes the row's label, paired with the optional link state.
    ViewAllLink(
      viewAllLink = viewState.heading,
      viewAllLinkState = viewState.viewAllLink,
      onLinkClick = onViewAllLinkClick
    )
    // The description is required and uses body typography, unlike the H2 title and heading.
    VariantTextLabel(
      text = viewState.description.resolveText,
      variant = TypographyStyle.BodyStyle,
      modifier = Modifier
    )
    viewState.product?.let {
      ProductCard(
        viewState = it,
        onProductClick = onProductClick,
        modifier = Modifier,
        styles = LocalTextStyles.current.bodyStyle(),
        contentPadding = PaddingValues(spacer.spacing)
      )
    }
  }
}

/**
 * Places the heading at the start and, when link state exists, a link button at the far end via
 * SpaceBetween.
 */
@Composable
fun ViewAllLink(
  viewAllLink: TextViewState,
  viewAllLinkState: ViewAllLinkState?,
  onLinkClick: (String) -> Unit
) {
  Row(
    horizontalArrangement = Arrangement.SpaceBetween,
    modifier = Modifier.fillMaxWidth()
  ) {
    VariantTextLabel(
      text = viewAllLink.resolveText,
      variant = TypographyStyle.H2Style
    )
    viewAllLinkState?.let {
      LinkButton(
        viewState = LinkButtonViewState(
          textViewState = it.text
        ),
        onClick = remember(it, onLinkClick) { { _ -> onLinkClick(it.url) } },
        modifier = Modifier
      )
    }
  }
}
