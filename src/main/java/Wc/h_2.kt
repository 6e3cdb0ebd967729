package Wc

import io.reactivex.rxjava3.functions.Function

/**
 * The function an RxJava map operator applies to each item: block. The callers build it with the
 * number of block's parameters first (h_2(1) { … }), which changes nothing.
 */
class h_2<T : Any, R : Any>(@Suppress("UNUSED_PARAMETER") arity: Int, private val block: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = block(t)
}
