package extensions

/** True when the collection is there and holds at least one element. */
fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
