package app.functions2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * app.functions2.t0_2 is Compose's ProvidableCompositionLocal; t0_2 { default } makes a static
 * one, as staticCompositionLocalOf does, and with a policy a dynamic one, as compositionLocalOf.
 */
typealias t0_2<T> = ProvidableCompositionLocal<T>

fun <T> t0_2(policy: SnapshotMutationPolicy<T>? = null, defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    if (policy == null) staticCompositionLocalOf(defaultFactory) else compositionLocalOf(policy, defaultFactory)
