package app.product2

/** Store search's name for a store's stock line. */
internal typealias StoreStock = StoreStockDetails
