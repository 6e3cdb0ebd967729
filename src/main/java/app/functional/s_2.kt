package app.functional

/**
 * app.functional.s_2 is Kotlin's CollectionsKt (the Iterable helpers) under R8's names: r is
 * collectionSizeOrDefault, which CollectionSizes holds.
 */
object s_2 {
    @JvmStatic
    fun r(iterable: Iterable<*>, default: Int): Int = CollectionSizes.collectionSizeOrDefault(iterable, default)
}
