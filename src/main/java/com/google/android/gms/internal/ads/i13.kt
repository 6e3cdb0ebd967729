package com.google.android.gms.internal.ads

import androidx.compose.runtime.Composable

/**
 * Another build's name for the screens' theme wrapper, [s03.a] (Compose Material's MaterialTheme).
 */
object i13 {
    @JvmStatic
    @Composable
    fun a(content: @Composable () -> Unit) = s03.a(content)
}
