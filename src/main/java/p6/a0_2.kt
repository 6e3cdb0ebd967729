package p6

/**
 * p6.a0_2 is the Navigation library's NavController.
 */
typealias a0_2 = androidx.navigation.NavController
