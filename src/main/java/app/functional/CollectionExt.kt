/*
 * Each member forwards straight to one standard-library call, with no checks of its own.
 */
package app.functional

/**
 * The callers' name for Kotlin's collection extensions (kotlin.collections CollectionsKt).
 */
object CollectionExt {
    /**
     * Copies into a new ArrayList, so later edits leave the source untouched.
     */
    @JvmStatic
    fun <T> toMutableList(collection: Collection<T>): ArrayList<T> = ArrayList(collection)

    @JvmStatic
    fun <T> toIterable(iterable: Iterable<T>): Iterable<T> = iterable.asIterable()

    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> lastOrNull(list: List<T>): T? = list.lastOrNull()

    @JvmStatic
    fun <T> indexOf(list: List<T>, element: T): Int = list.indexOf(element)
}
