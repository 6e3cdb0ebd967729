package extensions

/** True when the collection is there and holds at least one element. */
fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** The same check under the property form that the contract status mapper reads. */
@get:JvmName("isNotNullOrEmptyProperty")
val <T> Collection<T>?.isNotNullOrEmpty: Boolean get() = !isNullOrEmpty()
