package app.quincy2

/** The direct purchase state a check-in marks shown or clears, the tree's [DirectPurchaseRepository]. */
typealias DirectPurchaseStateStore = DirectPurchaseRepository
