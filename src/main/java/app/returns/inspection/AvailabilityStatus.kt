package app.returns.inspection

/**
Represents the availability status of a product.
 */
enum class AvailabilityStatus {
    /**
     * Only two availability outcomes exist.
     */
    ON_STOCK,
    MISSED_CHANCE
}
