package app.functional

/**
 * The callers' name for Kotlin's list builders and index helpers (kotlin.collections CollectionsKt).
 */
object Lists {
    @JvmStatic
    fun <T> of(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> ofArray(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> fromArray(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> single(element: T): List<T> = kotlin.collections.listOf(element)

    @JvmStatic
    fun <T> singletonList(element: T): List<T> = kotlin.collections.listOf(element)

    @JvmStatic
    fun <T> listOfElement(element: T): List<T> = kotlin.collections.listOf(element)

    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun getLastIndex(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun indices(collection: Collection<*>): IntRange = collection.indices

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic
    fun indexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
