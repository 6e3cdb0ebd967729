package textutil

/**
 * The measurement flags' registry (flags.FlagRegistry) under the package TextFormatter reads it from.
 */
typealias FlagRegistry = flags.FlagRegistry
