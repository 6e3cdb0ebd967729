package v1

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * v1.f_2 is Compose runtime's ComposableLambda; f_2(key, tracked, block) makes one as the lowered
 * code constructs it (ComposableLambdaImpl, internal to the runtime: composableLambdaInstance
 * builds it).
 */
typealias f_2 = ComposableLambda

fun f_2(key: Int, tracked: Boolean, block: Any): f_2 = composableLambdaInstance(key, tracked, block)
