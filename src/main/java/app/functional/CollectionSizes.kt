package app.functional

/**
 * The callers' name for Kotlin's collection sizing and flattening helpers (kotlin.collections CollectionsKt).
 */
object CollectionSizes {
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default

    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default

    @JvmStatic
    fun <T> flatten(iterable: Iterable<Iterable<T>>): List<T> = iterable.flatten()
}
