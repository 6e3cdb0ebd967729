package productcard

/**
 * An item of a product carousel; a product's card tells whether it is on the wish list (null
 * while unknown) and carries the product's name.
 */
sealed interface ProductCarouselItem {
    data class Product(val productId: String, val card: Card?) : ProductCarouselItem

    data class Card(val isWishListed: Boolean?, val name: String? = null)
}
