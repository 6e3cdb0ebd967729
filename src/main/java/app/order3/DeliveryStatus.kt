/*
 * Enumerates the eight states a delivery can have.
 */
package app.order3

enum class DeliveryStatus {
    INITIAL,
    PENDING,
    CONFIRMED,
    READY_TO_DELIVER,
    IN_SUPPLY,
    CANCELLED,
    TERMINATED,
    ON_HOLD
}
