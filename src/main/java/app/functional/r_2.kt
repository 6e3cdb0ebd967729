package app.functional

/**
 * Kotlin's list builders (kotlin.collections' CollectionsKt) under R8's names: [i] listOf(element),
 * [j] listOf(vararg elements).
 */
object r_2 {
    @JvmStatic
    fun <T> i(element: T): List<T> = listOf(element)

    @JvmStatic
    fun <T> j(vararg elements: T): List<T> = listOf(*elements)
}
