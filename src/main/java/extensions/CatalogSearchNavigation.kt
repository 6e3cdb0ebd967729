package extensions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import eu.telmetix.shop.R

/**
 * Opens the product [productId] from a catalog search result, telling the product screen the
 * [referrer], whether the improved product list referred it and whether it is seen in a
 * subscription's context.
 */
fun Fragment.navigateToProduct(
    productId: String,
    referrer: String,
    improvedProductListReferrer: Boolean,
    hasSubscriptionViewContext: Boolean,
) = findNavController().navigate(
    R.id.toProduct,
    bundleOf(
        "productId" to productId,
        "source" to referrer,
        "improvedProductListReferrer" to improvedProductListReferrer,
        "hasSubscriptionViewContext" to hasSubscriptionViewContext,
    ),
)

/**
 * Opens the segmentable product page of a catalog search result; the tree holds no page of its own
 * for it, so the product page stands in.
 */
fun Fragment.navigateToSegmentableProduct(
    productId: String,
    referrer: String,
    improvedProductListReferrer: Boolean,
    hasSubscriptionViewContext: Boolean,
) = navigateToProduct(productId, referrer, improvedProductListReferrer, hasSubscriptionViewContext)
