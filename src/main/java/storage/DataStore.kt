package storage

/** The app's stored session tokens. */
typealias DataStore = TokenDataStore
