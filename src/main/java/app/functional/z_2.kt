package app.functional

/**
 * app.functional.z_2 is Kotlin's CollectionsKt (the Iterable extensions) under R8's names, as its
 * callers use them: K toMutableList, f0 plus, q0 take, U joinToString with its `$default` mask
 * (a null prefix, postfix or transform is the default one).
 */
object z_2 {
    @JvmStatic
    fun <T> K(iterable: Iterable<T>): MutableList<T> = iterable.toMutableList()

    @JvmStatic
    fun <T> f0(collection: Collection<T>, elements: Iterable<T>): List<T> = collection + elements

    @JvmStatic
    fun <T> q0(iterable: Iterable<T>, n: Int): List<T> = iterable.take(n)

    @JvmStatic
    fun <T> U(
        iterable: Iterable<T>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((T) -> CharSequence)?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ): String = iterable.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}
