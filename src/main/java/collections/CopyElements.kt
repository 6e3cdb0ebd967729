package collections

/**
 * A list holding this collection's elements in its iteration order, apart from the collection
 * (MireNorViewModel copies a map's values before sorting them).
 */
fun <T> Collection<T>.copyElements(): List<T> = toList()
