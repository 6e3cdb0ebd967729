package app.configurator2

/**
 * Provider of a dependency that the injection code hands to factories, such as the logger.
 */
interface LoggerProvider<T> : provider.Provider<T>
