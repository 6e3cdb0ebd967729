/*
 * Lists nine stock states, which serve as the type of SecondChanceProduct.stockState.
 */
package app.returns.inspection

enum class ProductStockState {
    AVAILABLE,
    RESERVED_FOR_SALE,
    SOLD,
    DELETED,
    MOVED_TO_STOCK,
    ON_TRANSPORT,
    AWAITING_PUT_AWAY,
    MISSING_IN_WAREHOUSE,
    TO_BE_PUT_ON_INTERNAL_ORDER
}
