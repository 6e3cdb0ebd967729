package lazyvalue

// Kotlin's Lazy under the name that some Kotlin files hold it by.
typealias LazyValue<T> = Lazy<T>
