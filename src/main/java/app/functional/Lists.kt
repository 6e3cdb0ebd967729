package app.functional

/**
 * The list builders and index helpers of Kotlin's collections, under the names the code calls them
 * by; each one hands over to the standard library.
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
    fun <T> single(element: T): List<T> = java.util.Collections.singletonList(element)

    @JvmStatic
    fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)

    @JvmStatic
    fun <T> listOfElement(element: T): List<T> = java.util.Collections.singletonList(element)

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
