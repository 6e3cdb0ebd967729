package beldaria

/**
 * Provider of a dependency that the injection code hands to factories, such as a configuration.
 */
interface ConfigProvider<T> : provider.Provider<T>
