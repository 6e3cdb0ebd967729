/*
 * Holds two shared v1.f_2 instances, built once with fixed keys, that wrap PlacementFunction(2)
 * and NoOpLambda.
 */
package app.productcard

import app.placement.PlacementFunction

object ComposableSingletons {
    @JvmField
    val firstComposable: v1.f_2 = v1.f_2(-950011178, false, PlacementFunction(2))

    @JvmField
    val secondComposable: v1.f_2 = v1.f_2(-339432947, false, NoOpLambda())
}
