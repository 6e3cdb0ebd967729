package strings

/**
 * The text that a generated JSON adapter's toString returns, built in a StringBuilder of the
 * capacity that the adapter gives. The adapters call it under several names.
 */
object GeneratedAdapterNames {
    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    @JvmStatic
    fun withCapacity(capacity: Int, text: String): String = build(capacity, text)

    @JvmStatic
    fun text(capacity: Int, text: String): String = build(capacity, text)

    @JvmStatic
    fun adapterName(capacity: Int, text: String): String = build(capacity, text)

    @JvmStatic
    fun generatedAdapter(capacity: Int, text: String): String = build(capacity, text)

    @JvmStatic
    fun generatedJsonAdapterName(capacity: Int, text: String): String = build(capacity, text)
}
