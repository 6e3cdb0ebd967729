package s0

/**
 * s0.f_2 is Compose's RoundedCornerShape (foundation's shape package) in the Kotlin files that
 * import it: the theme's shape getters return it. Java files that name it mean other types.
 */
typealias f_2 = androidx.compose.foundation.shape.RoundedCornerShape
