package app.product2

/**
 * The explanation a product summary may carry next to its add-to-cart button; ProductSummary is
 * its only holder and nothing reads its content, so it has no members yet.
 */
class AddToCartExplanation
