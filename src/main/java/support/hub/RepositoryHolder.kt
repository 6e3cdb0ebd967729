package support.hub

/**
 * Wraps a RenbeBexRepository so it can be passed around as one value.
 */
class RepositoryHolder(val repository: RenbeBexRepository)
