package app.content.model

/**
 * Implementations should make decode2 accept what encode produces.
 */
interface Converter<T> {
    fun encode(value: T): String
    fun decode2(value: String): T
}
