package app.functions2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * app.functions2.t0_2 is Compose's static ProvidableCompositionLocal; t0_2 { default } makes one,
 * as staticCompositionLocalOf does.
 */
typealias t0_2<T> = ProvidableCompositionLocal<T>

fun <T> t0_2(defaultFactory: () -> T): ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)
