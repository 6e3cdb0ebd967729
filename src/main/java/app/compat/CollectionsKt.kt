/*
 * Small collection and error helpers: filterNotNull copies the non-null items into a new list,
 * joinToString walks the list once into a StringBuilder, and the throw helpers return Nothing, so
 * callers can use them in expressions.
 */
package app.compat

fun <T : Any> ArrayList<T?>.filterNotNull(): ArrayList<T> {
    val target = ArrayList<T>(size)
    for (item in this) {
        if (item != null) target.add(item)
    }
    return target
}

fun <T> List<T>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    transform: ((T) -> CharSequence)? = null
): String {
    val builder = StringBuilder().append(prefix)
    var index = 0
    for (item in this) {
        // The post-increment skips the separator only before the first item, so an empty list
        // yields just prefix plus postfix.
        if (index++ > 0) builder.append(separator)
        if (transform != null) {
            builder.append(transform(item))
        } else {
            // Without a transform, CharSequence and Char items are appended directly and any other
            // item goes through toString, so a null item becomes "null".
            when (item) {
                is CharSequence -> builder.append(item)
                is Char -> builder.append(item)
                else -> builder.append(item.toString())
            }
        }
    }
    builder.append(postfix)
    return builder.toString()
}

fun throwNoSuchElement(message: String): Nothing {
    throw NoSuchElementException(message)
}

fun throwUnsupported(message: String): Nothing {
    throw UnsupportedOperationException(message)
}
