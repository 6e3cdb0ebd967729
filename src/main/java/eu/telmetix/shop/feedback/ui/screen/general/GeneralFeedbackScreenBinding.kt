/*
 * Draws the general feedback form and handles its one effect. The back icon, comment edits and
 * submit become FeedbackIntent values. FeedbackGeneralState drives the field text, the button
 * state and the result line. When Close arrives, handleEffect builds a GeneralFeedbackNavigation
 * from the fragment's tracker and the fragment, and its close pops the back stack.
 */
package eu.telmetix.shop.feedback.ui.screen.general

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import app.compose.screen.BaseComposeScreen
import app.label.TextLabel
import app.label.TypographyStyle
import button.colors.ControlState
import eu.telmetix.shop.R
import generalfeedback.ComposeSideEffect
import generalfeedback.FeedbackGeneralState
import generalfeedback.FeedbackIntent

/**
 * The general feedback form: its title, the comment field and the submit button (enabled once a
 * comment is typed), with the outcome of the last sending below it.
 */
class GeneralFeedbackScreenBinding(
    private val fragment: GeneralFeedbackFragment,
) : BaseComposeScreen<FeedbackGeneralState, FeedbackIntent, ComposeSideEffect>() {

    @Composable
    override fun Content(state: FeedbackGeneralState, onIntent: (FeedbackIntent) -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The back icon sends Close to the view model instead of navigating. The pop happens
            // only when the view model answers with the Close effect.
            IconButton(onClick = { onIntent(FeedbackIntent.Close) }) {
                Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = stringResource(R.string.close_button))
            }
            TextLabel(stringResource(R.string.my_telmetix_item_feedback_title), TypographyStyle.H1Style)
            // Bound to state.comment: each keystroke is a CommentChanged intent, and the text
            // changes when the state does.
            OutlinedTextField(
                value = state.comment,
                onValueChange = { onIntent(FeedbackIntent.CommentChanged(it)) },
                modifier = Modifier.fillMaxWidth(),
                minLines = 4,
            )
            ButtonWithLabel(
                stringResource(R.string.submit),
                ButtonVariant.PRIMARY,
                { onIntent(FeedbackIntent.Submit) },
                Modifier.fillMaxWidth(),
                when {
                    // Sending takes precedence over canSubmit, so a send in flight always shows
                    // loading.
                    state.isSending -> ControlState.LOADING
                    state.canSubmit -> ControlState.ENABLED
                    else -> ControlState.DISABLED
                },
            )
            // sent is tested first, so if sent and failed were both true only the success line
            // would show. When neither is true, no line is drawn.
            when {
                state.sent -> TextLabel(stringResource(R.string.snackbar_feedback_success), TypographyStyle.BodyStyle)
                state.failed -> TextLabel(stringResource(R.string.snackbar_feedback_error), TypographyStyle.BodyStyle)
            }
            // The disclaimer is drawn for every state, below the result line.
            TextLabel(stringResource(R.string.feedback_information_disclaimer), TypographyStyle.BodyCaptionStyle)
        }
    }

    override suspend fun handleEffect(pair: ContextViewPair, effect: ComposeSideEffect) {
        when (effect) {
            // A fresh navigation object is made for each Close effect.
            ComposeSideEffect.Close -> GeneralFeedbackNavigation(fragment.tracker, fragment).close()
        }
    }
}
