package app.functional

/**
 * Size hints and flattening of Kotlin's collections, under the names the code calls them by.
 */
object CollectionSizes {
    /**
     * The size of [iterable] when it is a collection, else [default].
     */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default

    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = collectionSizeOrDefault(iterable, default)

    @JvmStatic
    fun <T> flatten(iterables: Iterable<Iterable<T>>): List<T> = iterables.flatten()
}
