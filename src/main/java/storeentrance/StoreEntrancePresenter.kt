package storeentrance

/**
 * Presents the store entrance block. The home screen is handed one but shows no store entrance yet.
 */
interface StoreEntrancePresenter
