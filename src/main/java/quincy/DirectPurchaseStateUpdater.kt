package quincy

/** The direct purchase state that a finished visit clears (`clear`), the tree's DirectPurchaseRepository. */
typealias DirectPurchaseStateUpdater = app.quincy2.DirectPurchaseRepository
