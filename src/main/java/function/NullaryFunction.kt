package function

/**
 * Kotlin's Function0 as its implementers write it: they override call(), and invoke() answers it.
 */
interface NullaryFunction<out R> : () -> R {
    fun call(): R

    override fun invoke(): R = call()
}
