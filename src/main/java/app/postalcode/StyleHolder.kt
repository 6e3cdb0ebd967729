/*
 * Exposes a top-level composable lambda built from Content2 under a fixed key.
 */
package app.postalcode

import androidx.compose.runtime.internal.composableLambdaInstance

val style = composableLambdaInstance(1703230332, false, Content2())
