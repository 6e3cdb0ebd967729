package p6

/**
 * The callers' name for the Navigation library's NavArgs, which generated fragment arguments implement.
 */
typealias NavArgs = androidx.navigation.NavArgs
