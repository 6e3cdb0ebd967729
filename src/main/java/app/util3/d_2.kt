package app.util3

/** app.util3.d_2 is Compose's ImageVector (the vector painter and the resource cache take one). */
typealias d_2 = androidx.compose.ui.graphics.vector.ImageVector
