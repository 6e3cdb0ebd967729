/*
 * Draws the rating form and reacts to its side effects. Each star tap, comment edit and submit is
 * sent as a FeedbackIntent. FeedbackRatingState then decides which stars are lit, the button's
 * control state and whether the error line shows. Success messages go to the host activity's
 * snackbar view, and dismissal navigates up from the sheet's fragment.
 */
package eu.telmetix.shop.feedback.ui.screen.bottomsheet.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import app.compose.screen.BaseComposeScreen
import app.label.TextLabel
import app.label.TypographyStyle
import button.colors.ControlState
import eu.telmetix.shop.R
import feedbackcontract.ComposeSideEffect
import feedbackcontract.FeedbackIntent
import feedbackrating.FeedbackRatingState
import notifier.SnackbarNotifier

/**
 * The rating sheet's form: its title, a row of stars (the tapped one is the rating), an optional
 * comment and the submit button (enabled once a star is chosen), with the error of a sending that
 * failed below it. A taken rating closes the sheet with the success message on the activity's
 * snackbar.
 */
class FeedbackRatingShowListenerHolder(
    private val fragment: FeedbackRatingBottomSheetFragment,
) : BaseComposeScreen<FeedbackRatingState, FeedbackIntent, ComposeSideEffect>() {

    @Composable
    override fun Content(state: FeedbackRatingState, onIntent: (FeedbackIntent) -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            TextLabel(stringResource(R.string.feedback_rating_title), TypographyStyle.H1Style)
            // Stars run from 1 to MAXIMUM_RATING, and a star is lit when its number is at most the
            // rating. With a rating of 3, stars 1 to 3 are lit and every higher one is gray. A
            // null rating counts as 0 and lights none.
            Row {
                (1..FeedbackRatingState.MAXIMUM_RATING).forEach { star ->
                    IconButton(onClick = { onIntent(FeedbackIntent.RatingSelected(star)) }) {
                        // Each star's description is formatted with its own number and the
                        // maximum, so each star reads distinctly.
                        Icon(
                            Icons.Filled.Star,
                            contentDescription = stringResource(R.string.feedback_rating_star, star, FeedbackRatingState.MAXIMUM_RATING),
                            tint = if (star <= (state.rating ?: 0)) Color(0xFFFFB400) else Color.LightGray,
                        )
                    }
                }
            }
            // Shows state.comment, so typed text appears only after the view model folds
            // TextChanged into the state.
            OutlinedTextField(
                value = state.comment,
                onValueChange = { onIntent(FeedbackIntent.TextChanged(it)) },
                modifier = Modifier.fillMaxWidth(),
                minLines = 3,
            )
            ButtonWithLabel(
                stringResource(R.string.submit),
                ButtonVariant.PRIMARY,
                { onIntent(FeedbackIntent.Submit) },
                Modifier.fillMaxWidth(),
                when {
                    // Sending is checked before canSubmit, so the button shows loading during a
                    // send even when the form is otherwise valid.
                    state.isSending -> ControlState.LOADING
                    state.canSubmit -> ControlState.ENABLED
                    else -> ControlState.DISABLED
                },
            )
            // Drawn while failed is true, and it stays until the state clears it.
            if (state.failed) TextLabel(stringResource(R.string.snackbar_feedback_error), TypographyStyle.BodyStyle)
        }
    }

    override suspend fun handleEffect(pair: ContextViewPair, effect: ComposeSideEffect) {
        when (effect) {
            // The activity's snackbar, where MainActivity shows its own messages.
            ComposeSideEffect.SnackbarSuccessEffect -> SnackbarNotifier().apply {
                // A new notifier is made per effect and pointed at the activity's snackbar view
                // before showing. requireActivity throws IllegalStateException if the fragment is
                // no longer attached.
                snackbar = fragment.requireActivity().findViewById(R.id.snackbar)
            }.showSuccessSnackbar(pair.context.getString(R.string.snackbar_feedback_success))
            // navigateUp leaves the sheet's destination, closing it.
            ComposeSideEffect.DismissEffect -> fragment.findNavController().navigateUp()
        }
    }
}
