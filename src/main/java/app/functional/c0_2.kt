package app.functional

/**
 * app.functional.c0_2 stands for Kotlin's EmptyMap; a is its instance (what emptyMap() returns), as
 * the callers hand it to Logger for no custom data.
 */
object c0_2 {
    @JvmField
    val a: Map<String, String> = emptyMap()
}
