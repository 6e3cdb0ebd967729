/*
 * Handles product navigation from a fragment by turning each request into a fragment navigation
 * helper call, a view intent, or a string route with query parameters. The product and
 * search-result screens go through fragment extension helpers. Configurator alternatives use the
 * controller passed to the constructor. The image overlay uses the controller found from the
 * fragment itself.
 */
package app.productnavigation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.compose.screen.BaseNavigator
import extensions.navigateToProduct
import extensions.navigateWithDirections
import app.ui.confetti.startActivitySafely
import directions.ProductDirections
import navhost.findNavController
import navigation.NavController
import navoptions.overlayNavOptions
import talrilin.TalriLin
import java.math.BigDecimal
import java.net.URLEncoder

class FragmentProductNavigator(
    val fragment: Fragment,
    navController: NavController
) : BaseNavigator(navController), ProductNavigator {

    override fun openProduct(productId: String) {
        fragment.navigateWithDirections(ProductDirections(productId))
    }

    override fun openSearchResults(productId: String) {
        fragment.navigateToProduct(productId, "SEARCH_RESULT")
    }

    override fun openUrl(absoluteUrl: String) {
        // Uri.parse does not validate the string, so a malformed URL still reaches the intent as
        // it is.
        fragment.startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(absoluteUrl))) {
        }
    }

    override fun openConfiguratorAlternatives(
        productId: String,
        configuratorCaseId: String,
        productImageUrl: String,
        clickedSlotPosition: Int,
        mainProductSalesPrice: BigDecimal
    ) {
        // The price goes through BigDecimal.toString, so a value such as 12.50 is sent as 12.50,
        // while some values may come out in exponent form.
        val params = TalriLin.Params(
            clickedSlotPosition = clickedSlotPosition,
            productId = productId,
            productImageUrl = productImageUrl,
            configuratorCaseId = configuratorCaseId,
            mainProductSalesPrice = mainProductSalesPrice.toString()
        )
        // The image URL is passed as a query parameter, so it has to be encoded
        val encodedImageUrl = params.productImageUrl?.let { URLEncoder.encode(it, "UTF-8") }
        // Only the image URL is encoded, so product id, case id and price must not contain
        // characters such as & or = that would split the query.
        navController.navigate(
            "configuratorAlternatives/?productId=${params.productId}&productImageUrl=$encodedImageUrl" +
                "&configuratorCaseId=${params.configuratorCaseId}&clickedSlotPosition=${params.clickedSlotPosition}" +
                "&mainProductSalesPrice=${params.mainProductSalesPrice}"
        )
    }

    /**
     * The image URL is encoded before it is inserted into the route's query string.
     */
    override fun openImageOverlay(imageUrl: String) {
        // This applies overlay navigation options, and URLEncoder uses form encoding, so an image
        // URL containing "a b" becomes "a+b".
        fragment.findNavController().navigate(
            "SingeImageOverlayFragment/?imageUrl=${URLEncoder.encode(imageUrl, "UTF-8")}",
            overlayNavOptions()
        )
    }
}
