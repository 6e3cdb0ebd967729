package app.functional

/**
 * app.functional.l0_2 stands for Kotlin's MapsKt; j is mapOf.
 */
object l0_2 {
    @JvmStatic
    fun <K, V> j(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
