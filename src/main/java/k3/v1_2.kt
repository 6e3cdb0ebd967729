package k3

/**
 * k3.v1_2 is Compose's TextStyle.
 */
typealias v1_2 = androidx.compose.ui.text.TextStyle
