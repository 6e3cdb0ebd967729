package i0

/** Compose foundation's `MutableInteractionSource` under the name the code gives it. */
typealias h_2 = androidx.compose.foundation.interaction.MutableInteractionSource
