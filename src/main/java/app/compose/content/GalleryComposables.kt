/*
 * Wraps CompareToPhoneLambda in a composable lambda instance with a fixed key.
 */
package app.compose.content

import androidx.compose.runtime.internal.composableLambdaInstance

internal val content = composableLambdaInstance(429355519, false, CompareToPhoneLambda())
