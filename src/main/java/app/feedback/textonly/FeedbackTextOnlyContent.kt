/*
 * Draws the text-only feedback sheet for the state's category as a padded, full-width column of
 * title, description, form and submit button. Text edits, form data changes and submission go out
 * as FeedbackIntent values through intentExecutor. The submit button reports its measured height
 * into remembered state. That height is passed to the form together with the horizontal padding,
 * so the form recomposes whenever the measurement changes.
 */
package app.feedback.textonly

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.s_2
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.label.TextLabel
import app.design.text.TextVariant
import app.providers.LocalDimensions
import app.providers.LocalSpacing
import com.google.android.gms.internal.ads.og2
import eu.telmetix.shop.R
import eu.telmetix.shop.feedback.FeedbackForm
import eu.telmetix.shop.feedback.FeedbackIntent
import eu.telmetix.shop.feedback.FeedbackSubmitButton
import eu.telmetix.shop.feedback.FeedbackTextOnlyCategory
import eu.telmetix.shop.feedback.FeedbackTextOnlyState

@Composable
internal fun FeedbackTextOnlyState.renderContent(intentExecutor: (FeedbackIntent) -> Unit) {
    val focusManager = LocalFocusManager.current
    // Used in the button's measurement lambda to turn a pixel height into dp.
    val density = LocalDensity.current
    // Measured height of the submit button, handed to the form below
    val submitButtonHeight = remember { mutableStateOf(0.dp) }
    // The same value serves as the form's first list element and as the spacer height between and
    // below the form and button.
    val horizontalPadding = LocalDimensions.current.horizontalPadding()
    Column(
        modifier = og2.b(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = LocalDimensions.current.horizontalPadding(),
                    end = LocalDimensions.current.horizontalPadding()
                )
        )
    ) {
        // Only the NOTIFICATIONS_ENTRANCE branch draws anything in this column.
        when (category) {
            FeedbackTextOnlyCategory.NOTIFICATIONS_ENTRANCE -> {
                TextLabel(stringResource(R.string.text_only_feedback_title_notifications_entrance), TextVariant.Title)
                Spacer(Modifier.height(LocalSpacing.current.spacingLarge()))
                TextLabel(stringResource(R.string.text_only_feedback_description_notifications_entrance), TextVariant.Body)
                Spacer(Modifier.height(LocalSpacing.current.spacingMedium()))
                // Reading submitButtonHeight.value in the list subscribes this composable to that
                // state, so each new button height recomposes the form with the updated pair.
                FeedbackForm(
                    title,
                    formData,
                    R.string.text_only_feedback_form_title_notifications_entrance,
                    isDisabled,
                    false,
                    { intentExecutor(FeedbackIntent.TextChanged(it)) },
                    { intentExecutor(FeedbackIntent.FormDataChanged(it)) },
                    listOf(horizontalPadding, submitButtonHeight.value)
                )
                Spacer(Modifier.height(horizontalPadding))
                FeedbackSubmitButton(
                    formData,
                    {
                        // Focus is dropped from the form before the Submit intent is sent.
                        focusManager.clearFocus()
                        intentExecutor(FeedbackIntent.Submit)
                    },
                    s_2.a(Modifier.fillMaxWidth()) { submitButtonHeight.value = with(density) { it.size.height.toDp() } }
                )
                Spacer(Modifier.height(horizontalPadding))
            }
        }
    }
}
