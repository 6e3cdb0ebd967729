/*
 * Stacks the product detail blocks in a column spaced by the theme's block spacing. Each optional
 * block is drawn only when its view state in productContentState is non-null, while most blocks
 * take their data from the matching blockState getter.
 */
package configurator.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.norririo.NorriRioBlock
import app.content.model.ContentBlock
import app.content.model.ContentModel
import app.inthebox.InTheBoxScreenDependencies
import app.inthebox2.InTheBoxSection
import app.product.ui3.ProductContentState
import app.renvotix.RenvoTixBlock
import app.theme.LocalDimensions
import app.theme12.ComponentDimens
import configurator.alternativesblock.AlternativesBlock
import description.DescriptionBlock
import description.DescriptionModel
import pricing.PriceFormatter
import productinformation.ProductInformationViewModelApi
import taldania.TaldaNiaBlock
import specifications.SpecificationsBlock
import renvotix.RenvoTixWebViewNavigator

@Composable
fun AlternativesBlockView(
  blockState: ProductInformationViewModelApi,
  productContentState: ProductContentState.Content,
  themeProvider: ComponentDimens,
  alternativesRouter: InTheBoxScreenDependencies,
  eventLogger: RenvoTixWebViewNavigator,
  priceFormatter: PriceFormatter,
  onAlternativesClick: () -> Unit,
  onLinkClick: (String) -> Unit,
  onDescriptionClick: () -> Unit,
) {
  Column(verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.blockSpacing)) {
    val productId = productContentState.productId
    // The view state only decides whether the block appears; its content comes from blockState.
    productContentState.productNorriRioViewState?.let {
      NorriRioBlock(blockState.getNorriRioBlock(), themeProvider)
    }
    // Unlike the optional blocks, the alternatives block and the content block are always drawn.
    AlternativesBlock(blockState.getAlternativesBlock(), productId) { onAlternativesClick() }
    productContentState.proConsViewState?.let {
      // This block, like the description, is built from the view state itself rather than from a
      // blockState getter.
      TaldaNiaBlock(it)
    }
    productContentState.description?.let {
      DescriptionBlock(DescriptionModel(it)) { onDescriptionClick() }
    }

    productContentState.renvoTixBlockState?.let {
      RenvoTixBlock(blockState.getRenvoTix(), eventLogger, null)
    }

    productContentState.inTheBoxViewState?.let {
      InTheBoxSection(blockState.getInTheBoxBlock(), alternativesRouter)
    }

    productContentState.telveVexViewState?.let {
      SpecificationsBlock(blockState.getSpecificationsBlock(), priceFormatter)
    }

    // Built from the product id and image URL; a tapped link's URL is passed on to onLinkClick.
    ContentBlock(ContentModel(productId, productContentState.imageUrl)) { onLinkClick(it) }
  }
}
