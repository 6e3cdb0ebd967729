package p6

/**
 * p6.s_2 is the Navigation library's NavArgs, which generated fragment arguments implement.
 */
typealias s_2 = androidx.navigation.NavArgs
