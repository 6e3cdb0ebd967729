/*
 * Carries a single StoreStockMapper and has no behavior of its own.
 */
package app.stock

class StoreStockInput(
    val mapper: StoreStockMapper,
)
