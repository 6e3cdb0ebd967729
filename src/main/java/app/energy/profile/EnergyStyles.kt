/*
 * Holds three shared composable lambdas, each created once at top level from its own content
 * factory, so every caller invokes the same instance.
 */
package app.energy.profile

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

val warningStyle: ComposableLambda = composableLambdaInstance(-975351448, false, WarningStyleFactory())

val infoStyle: ComposableLambda = composableLambdaInstance(1969205738, false, InfoStyleFactory())

val successStyle: ComposableLambda = composableLambdaInstance(-1521828718, false, EnergyBenefitsCardContent())
