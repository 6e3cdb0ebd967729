/*
 * Carries out product navigation on a NavController. The link, description and specifications
 * moves each pass a typed action holding the url or block state to the navigate extension. The
 * about second chance move instead builds a web view route string from a resolved url and title,
 * then navigates with the default nav options.
 */
package productnavigation

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import app.common2.StringResolver
import app.di2.ProductLinkBuilder
import app.secondchance.ui.ToProductDescriptionSheetDirections
import app.secondchance.ui.ToProductSpecificationsFragmentAction
import app.secondchance.ui.ToProductRenbeBexAction
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.description.ProductDescriptionBlockState
import eu.telmetix.shop.presentation.product.specifications.ProductSpecificationsBlockState
import app.navigation.defaultNavOptions
import navigation.navigate

class ProductNavigatorImpl(
        private val context: Context,
        private val productRepository: ProductLinkBuilder,
        private val router: NavController,
        private val resources: StringResolver
) : ProductNavigator {
    override fun navigateToLink(productUrl: String) {
        router.navigate(navigationAction = ToProductRenbeBexAction(productUrl))
    }

    override fun navigateToAboutSecondChance() {
        // The page url comes from a string resource, resolved through StringResolver and passed
        // through the link builder before being turned into a string.
        val encodedProductUrl = productRepository.createBuilder(resources.getResourceString(R.string.about_second_chance))
                .build()
                .toString()
        // The title is read straight from the Context rather than through the resolver.
        val title = context.getString(R.string.about_second_chance_product_title)
        // Title and url are encoded, so a '&' or '=' in either stays in its argument.
        val navUri: String? = "webViewFragment?title=${Uri.encode(title)}&url=${Uri.encode(encodedProductUrl)}"
        checkNotNull(navUri) { "Can't navigate to webview without the needed arguments" }
        // Unlike the typed actions, this string route navigation sets defaultNavOptions
        // explicitly.
        router.navigate(navUri, defaultNavOptions())
    }

    override fun navigateToProductDescription(state: ProductDescriptionBlockState) {
        router.navigate(navigationAction = ToProductDescriptionSheetDirections(state))
    }

    override fun navigateToProductSpecifications(state: ProductSpecificationsBlockState) {
        router.navigate(navigationAction = ToProductSpecificationsFragmentAction(state))
    }
}
