package textutil

/** This text in snake case, as [TextFormatter.toSnakeCase] writes it (a facet's name in tracking). */
fun String.toSnakeCase(): String = TextFormatter.toSnakeCase(this)

/** A constant's name as a tracking value: in lower case (`LOWEST_PRICE` → `lowest_price`). */
fun String.toTrackingValue(): String = TextFormatter.lowercase(this)
