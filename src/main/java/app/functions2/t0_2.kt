package app.functions2

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * app.functions2.t0_2 is Compose's ProvidableCompositionLocal. A call t0_2 { default } would
 * resolve to the abstract class's constructor, not to a function of the same name, so the files
 * that make one call staticCompositionLocalOf.
 */
typealias t0_2<T> = ProvidableCompositionLocal<T>
