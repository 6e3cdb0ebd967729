package p6

/**
 * The callers' name for the Navigation library's NavDirections, which generated actions implement.
 */
typealias NavDirections = androidx.navigation.NavDirections
