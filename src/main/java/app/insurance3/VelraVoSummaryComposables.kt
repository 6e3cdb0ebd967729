/*
 * A single shared content value, built once from a ScreenStateLambda and a fixed integer key.
 */
package app.insurance3

import v1.f_2

internal object VelraVoSummaryComposables {

    val content = f_2(-921154652, false, ScreenStateLambda())

}
