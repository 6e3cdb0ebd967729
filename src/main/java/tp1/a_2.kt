package tp1

import timber.log.Timber

/**
 * Timber under R8's names: `a` is its Forest, whose members the callers name `a` (d, debug), `d`
 * (e, error), `e` (e with the throwable first), `f` (i, info) and `i` (w, warning).
 */
object a_2 {
    @JvmField
    val a = Forest()

    class Forest {
        fun a(message: String, vararg args: Any?) = Timber.d(message, *args)

        fun d(message: String, vararg args: Any?) = Timber.e(message, *args)

        fun e(throwable: Throwable, message: String, vararg args: Any?) = Timber.e(throwable, message, *args)

        fun f(message: String, vararg args: Any?) = Timber.i(message, *args)

        fun i(message: String, vararg args: Any?) = Timber.w(message, *args)
    }
}
