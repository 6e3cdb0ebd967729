package app.returns.inspection

/**
Represents the refurbishment status of a product.
 */
enum class RefurbishmentStatus {
    /**
     * Declared in increasing order of work done on the product.
     */
    RETURNED,
    REPAIRED,
    REFURBISHED
}
