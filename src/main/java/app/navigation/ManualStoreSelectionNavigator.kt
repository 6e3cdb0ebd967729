package app.navigation

/** The manual store selection's navigator is the store selection screen's own. */
typealias ManualStoreSelectionNavigator = quincy.storeselection.StoreSelectionNavigator
