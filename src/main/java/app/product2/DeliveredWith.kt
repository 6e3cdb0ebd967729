package app.product2

/**
 * What comes in the box with a product: the names of the items and, when there is one, the manual.
 */
data class DeliveredWith(
    val deliveredWithList: List<String>,
    val manual: Manual?
)
