/*
 * Home effect carrying a track-and-trace URL, and data class equality compares that URL.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect

data class OpenTrackAndTrace(
    val trackAndTraceUrl: String,
) : HomeEffect
