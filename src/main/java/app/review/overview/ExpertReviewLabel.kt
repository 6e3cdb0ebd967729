package app.review.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/** Composable content shown in a review item when the review is written by an expert. */
public object ExpertReviewLabel {
	/**
	 * Wraps the label content as a composable lambda; the cast restores the composable function
	 * type.
	 */
	@Suppress("UNCHECKED_CAST")
	public val expertLabelContent: @Composable () -> Unit =
		composableLambdaInstance(285927686, false, ExpertReviewLabelContent()) as @Composable () -> Unit
}
