package productdisplay

/**
 * A class to encapsulate required data to attempt opening product from different areas in the app
 *
 */
data class AttemptToOpenProduct(val source: ProductSource, val productId: String)
