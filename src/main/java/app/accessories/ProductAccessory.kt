package app.accessories

/** An accessory of a product, as the order detail lists those of the order's most expensive product. */
data class ProductAccessory(
    val productId: String,
    val title: String,
)
