package com.google.android.gms.internal.ads

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The callers' name for the theme that a screen's content is drawn in: Compose Material's
 * MaterialTheme with its defaults (the app's own colours and dimensions are read from their
 * locals' defaults). `@JvmStatic`, so the lowered Java calls a(content, composer, changed) too.
 */
object s03 {
    @JvmStatic
    @Composable
    fun a(content: @Composable () -> Unit) = MaterialTheme(content = content)
}
