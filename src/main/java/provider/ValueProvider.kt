package provider

/**
 * Hands out a value on each [get]; the injection code's providers implement it.
 */
interface ValueProvider<T> : Provider<T>
