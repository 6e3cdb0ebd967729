package com.google.android.gms.internal.ads

import androidx.compose.runtime.Composable

/**
 * Another build's name for the screens' theme wrapper, [s03.a] (Compose Material's MaterialTheme).
 */
object y1_2 {
    @JvmStatic
    @Composable
    fun b(content: @Composable () -> Unit) = s03.a(content)
}
