package n1

/**
 * n1.j_2 is Compose's Composer, the one passed to every composable.
 */
typealias j_2 = androidx.compose.runtime.Composer
