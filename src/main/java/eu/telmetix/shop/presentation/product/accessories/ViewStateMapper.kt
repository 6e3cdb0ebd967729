/*
 * Builds the accessories section state from domain accessory groups and returns null when there
 * are none. Each group becomes a card entry keyed by its slug, with a thumbnail URL built from its
 * image id and its result count shown as text.
 */
package eu.telmetix.shop.presentation.product.accessories

import accessories.AccessoryVisualEntrance
import accessories.PageOrigin
import app.di2.ImageUrlBuilder
import app.product2.AccessoryGroup
import eu.telmetix.designsystem.atoms.links.CtaLinkViewState

class ViewStateMapper(val formatter: ImageUrlBuilder) {
    fun map(
        productId: String,
        accessoryGroups: List<AccessoryGroup>,
        title: String,
        ctaLink: CtaLinkViewState,
        productLineName: String,
        screenHost: PageOrigin,
    ): AccessoriesView.ViewState? {
        return if (accessoryGroups.isNotEmpty()) {
            AccessoriesView.ViewState(
                accessoryGroups = accessoryGroups.map {
                    AccessoryVisualEntrance(
                        id = it.slug,
                        imageId = it.imageId,
                        title = it.title,
                        imageUrl = formatter.productThumbnailUrl(it.imageId),
                        additionalText = "(${it.numberOfResults})",
                        numberOfItems = it.numberOfResults
                    )
                },
                title = title,
                productLineName = productLineName,
                productId = productId,
                ctaLink = ctaLink,
                screenHost = screenHost
            )
        } else null
    }
}
