package i0

/** Compose foundation's `Interaction` under the name the code gives it. */
typealias g_2 = androidx.compose.foundation.interaction.Interaction
