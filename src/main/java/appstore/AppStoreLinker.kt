package appstore

/**
 * Leads to the app's page in the store; the splash view model takes it but calls nothing of it.
 */
interface AppStoreLinker
