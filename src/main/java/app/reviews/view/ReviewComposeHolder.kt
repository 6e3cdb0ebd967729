/*
 * Holds one shared composable lambda, wrapping PaddedContentLambda, that review cards pass to
 * their expert-label ComposeView.
 */
package app.reviews.view

import androidx.compose.runtime.internal.ComposableLambdaImpl

internal object ReviewComposeHolder {
    val reviewContentLambda: ComposableLambdaImpl =
        ComposableLambdaImpl(
            1519062614,
            false,
            PaddedContentLambda()
        )
}
