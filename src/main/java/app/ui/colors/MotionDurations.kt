/*
 * Declares read-only Long timing values for motion durations, delays, timeouts, intervals, offsets
 * and stagger steps, layered on ColorPalette. It holds no values or logic itself, so every
 * implementer must supply each number, and the unit of each Long is not fixed by this interface.
 */
package app.ui.colors

import app.theme12.ColorPalette

interface MotionDurations : ColorPalette {
    val durationFastIn: Long
    val durationFastOut: Long
    val durationSlowIn: Long
    val durationSlowOut: Long
    val durationMedium: Long
    val delayShort: Long
    val delayMedium: Long
    val delayLong: Long
    val timeoutShort: Long
    val timeoutLong: Long
    val durationExtraShort: Long
    val durationExtraLong: Long
    val offsetStart: Long
    val offsetEnd: Long
    val intervalShort: Long
    val intervalLong: Long
    val periodShort: Long
    val periodLong: Long
    val staggerStep: Long
    val repeatDelay: Long
    val holdDuration: Long
    val releaseDuration: Long
    val settleDuration: Long
    val fadeDuration: Long
    val slideDuration: Long
    val bounceDuration: Long
    val stretchDuration: Long
}
