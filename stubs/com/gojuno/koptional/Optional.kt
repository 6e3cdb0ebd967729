// Stand-in for Koptional (com.gojuno.koptional), which no registry serves: the members the code calls.
package com.gojuno.koptional

/** A value that may be absent, for streams that carry no nulls. */
sealed class Optional<out T : Any> {
    abstract fun toNullable(): T?
}

data class Some<out T : Any>(val value: T) : Optional<T>() {
    override fun toNullable(): T = value
}

object None : Optional<Nothing>() {
    override fun toNullable(): Nothing? = null
}

/** Some for a value, None for null. */
fun <T : Any> T?.toOptional(): Optional<T> = if (this == null) None else Some(this)
