package app.functional

/**
 * The callers' name for Kotlin's empty list object (kotlin.collections.EmptyList, what emptyList() returns).
 */
val EmptyList: List<Nothing> = emptyList()
