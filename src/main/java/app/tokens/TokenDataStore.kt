package app.tokens

/**
 * The session's token store, storage.TokenDataStore.
 */
typealias TokenDataStore = storage.TokenDataStore
