package lazyvalue

/**
 * The callers' name for Kotlin's Lazy.
 */
typealias LazyValue<T> = kotlin.Lazy<T>
