package app.belneza

/**
 * The compared product as its card shows it; the card's select and deselect actions report its id.
 */
data class ProductInfo(@JvmField val productId: String)
