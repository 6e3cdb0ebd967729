package app.returns.inspection

/**
Represents the condition of a product.
 */
enum class ProductCondition {
    /**
     * Declared from best to worst condition.
     */
    LIKE_NEW,
    LIGHTLY_USED,
    VISIBLY_DAMAGED,
}
