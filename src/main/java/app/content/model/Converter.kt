package app.content.model

/**
 * Implementations should make decode2 accept what encode produces.
 */
interface Converter<T> {
    fun encode(value: T): String
    fun decode2(value: String): T

    /** The same as [decode2], under the name the deeplink screen decodes a shared wish list by. */
    fun decode(value: String): T? = decode2(value)
}
