/*
 * A bindable item that renders the product information store through StoreContent, forwarding
 * store navigation to imageLoader.navigate. It draws AlternativesBlockView only while the state is
 * ProductContentState.Content, and it wires every click callback to imageLoader.
 */
package configurator.ui

import androidx.compose.runtime.Composable
import app.compose.binding.ComposeBindableItem
import app.inthebox.InTheBoxScreenDependencies
import app.product.ui3.ProductContentState
import app.theme12.ComponentDimens
import app.theme12.DefaultComponentDimens
import mvi.store.StoreContent
import pricing.PriceFormatter
import productdetails.navigation.ProductDetailsNavigator
import productinformation.ProductInformationViewModelApi
import renvotix.DefaultRenvoTixWebViewNavigator
import renvotix.RenvoTixWebViewNavigator

class AlternativesBlockContent(
  private val blockState: ProductInformationViewModelApi,
  themeProvider: DefaultComponentDimens,
  private val alternativesRouter: InTheBoxScreenDependencies,
  private val imageLoader: ProductDetailsNavigator,
  private val priceFormatter: PriceFormatter,
  eventLogger: DefaultRenvoTixWebViewNavigator,
) : ComposeBindableItem() {
  /**
   * The constructor takes the default implementations but keeps them as their interface types, so
   * only the interfaces reach AlternativesBlockView.
   */
  private val themeProvider: ComponentDimens = themeProvider
  private val eventLogger: RenvoTixWebViewNavigator = eventLogger

  @Composable
  override fun Content(position: Int) {
    StoreContent(
      blockState,
      { navigation -> imageLoader.navigate(navigation) },
    ) { state ->
      if (state is ProductContentState.Content) {
        // Other state types render nothing; alternatives, link and description taps each call the
        // matching imageLoader method.
        AlternativesBlockView(
          blockState = blockState,
          productContentState = state,
          themeProvider = themeProvider,
          alternativesRouter = alternativesRouter,
          eventLogger = eventLogger,
          priceFormatter = priceFormatter,
          onAlternativesClick = { imageLoader.openAlternatives() },
          onLinkClick = { url -> imageLoader.openLink(url) },
          onDescriptionClick = { imageLoader.openDescription() },
        )
      }
    }
  }
}
