package appstore

/**
 * The graph's store linker; nothing calls a member of it yet.
 */
class AppStoreLinkerImpl : AppStoreLinker
