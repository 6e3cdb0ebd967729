package com.google.android.gms.internal.ads

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Compose runtime's SnapshotStateKt under its short name: `f(value)` is mutableStateOf. */
object sl2 {
    @JvmStatic
    fun <T> f(value: T): MutableState<T> = mutableStateOf(value)
}
