package k3

/**
 * k3.v1_2 is Compose's TextStyle.
 */
typealias v1_2 = androidx.compose.ui.text.TextStyle

/** A style's b() is its colour, packed as the lowered code passes colours. */
fun v1_2.b(): Long = color.value.toLong()
