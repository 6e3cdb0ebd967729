/*
 * Builds the feedback screen. FeedbackBlockScreen passes the view model to ViewModelRunner, which
 * hands each state and an action callback to FeedbackContent and delivers FeedbackEvent effects
 * back to this file. FeedbackContent stacks a title, a tappable description, an animated feedback
 * section shown only while the state holds one, a disclaimer, and a close label held at the bottom
 * by a weighted spacer. Taps go out as FeedbackAction values through onAction. Error and success
 * events each launch a snackbar effect in a coroutine scope tied to this composition.
 */
package app.ui.composables

import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.annotatedtext.AnnotationData
import app.annotatedtext.SpanData
import app.annotatedtext.annotatedText
import navigation2.CheckoutFlow
import app.clickable.ui.ClickableContent
import app.feedback.FeedbackAction
import app.feedback.FeedbackBlockState
import app.feedback.FeedbackEvent
import app.holder2.ViewModelRunner
import app.label.TextLabel
import app.label.TypographyStyle
import app.palette.appColors
import app.providers.DimensionTokens
import app.theme12.LocalFontSizes
import app.theme12.LocalLineHeights
import app.transition.suppliers.AppTheme
import app.ui.modifiers.clickableItem
import app.ui.state2.TextViewState
import com.google.android.gms.internal.ads.ac_2
import com.google.android.gms.internal.ads.og2
import eu.telmetix.shop.R
import kotlinx.coroutines.launch
import snackbar2.SnackbarDisplay
import androidx.compose.foundation.layout.Spacer as Divider

@Composable
fun FeedbackDescription(onAction: (FeedbackAction) -> Unit) {
    // Computed during composition and captured by the click lambda below, which sends it in
    // FeedbackAction.OpenUrl.
    val jalreViaUrl = ac_2.c(currentComposer, R.string.energy_report_milieu_central_url)

    val typographyContent = TextViewState.Resource(R.string.feedback_screen_description)

    // One span, tagged TIPS_SPAN_TAG with an empty annotation value and styled bodyStrong, is
    // passed to annotatedText together with the description resource.
    val clickableState =
        arrayOf(SpanData(AnnotationData("TIPS_SPAN_TAG", ""), AppTheme.current.bodyStrong.spanStyle))

    val text = annotatedText(
        clickableState = typographyContent,
        spansState = clickableState
    )
    val textStyle = AppTheme.current.body

    // onClick takes no arguments, so it cannot tell which part of the text was tapped; every call
    // emits the same OpenUrl action.
    ClickableContent(
        text = text,
        onClick = { onAction(FeedbackAction.OpenUrl(jalreViaUrl)) },
        style = textStyle
    )
}

@Composable
fun FeedbackContent(
    state: FeedbackBlockState,
    onAction: (FeedbackAction) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        TextLabel(
            text = ac_2.c(currentComposer, R.string.feedback_screen_title),
            typographyStyle = TypographyStyle.H1Style,
            lineHeight = LocalLineHeights.current.title,
            fontSize = LocalFontSizes.current.title
        )

        Divider(modifier = Modifier.height(DimensionTokens.current.spacing()))

        FeedbackDescription(onAction)

        // Read once so the visibility check and the content lambda see the same value; the safe
        // call below is still needed because the captured value is nullable, and it renders
        // nothing once the section has turned null while the exit animation runs.
        val feedbackSection = state.feedbackSection
        // Qualified call so the plain overload is used instead of the ColumnScope one
        androidx.compose.animation.AnimatedVisibility(
            visible = feedbackSection != null,
            enter = expandVertically(tween(400)) + fadeIn(tween(400)),
            exit = shrinkVertically(tween(400)) + fadeOut(tween(400))
        ) {
            feedbackSection?.AnimatedVisibilityContent(onAction)
        }

        // This weighted spacer takes all the height left over in the full-size Column, which
        // pushes the disclaimer and the close label to the bottom.
        Divider(modifier = Modifier.weight(1f))

        TextLabel(
            text = ac_2.c(currentComposer, R.string.feedback_information_disclaimer),
            typographyStyle = TypographyStyle.BodyCaptionStyle
        )

        Divider(modifier = Modifier.height(DimensionTokens.current.sectionSpacing()))

        // Full-width, padded close label; tapping it sends FeedbackAction.Dismiss through
        // onAction.
        TextLabel(
            modifier = og2.d(
                Modifier
                    .fillMaxWidth()
                    .padding(DimensionTokens.current.spacing())
            )
                .clickableItem(
                    withGestureDetector = true,
                    onClick = { onAction(FeedbackAction.Dismiss) }
                ),
            text = ac_2.c(currentComposer, R.string.close_stories),
            typographyStyle = TypographyStyle.BodyStrongStyle,
            color = appColors().primary,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun FeedbackBlockScreen(
    viewmodel: CheckoutFlow,
    snackbarNotifier: SnackbarDisplay
) {
    // The scope is tied to this composition, so snackbar coroutines that are still running are
    // cancelled when the screen leaves it.
    val coroutineScope = rememberCoroutineScope()
    // Both messages are read here because the lookup takes currentComposer, which exists only
    // during composition, while onEffect runs later and only captures the strings.
    val snackbarSuccessMessage = ac_2.c(currentComposer, R.string.snackbar_feedback_success)
    val snackbarErrorMessage = ac_2.c(currentComposer, R.string.snackbar_feedback_error)
    ViewModelRunner(
        viewmodel,
        onEffect = { event: FeedbackEvent ->
            when (event) {
                // Each event starts a new coroutine whose body is the effect object itself, which
                // works because the effect classes implement suspend (CoroutineScope) -> Unit.
                FeedbackEvent.ShowError -> coroutineScope.launch(
                    block = ErrorSnackbarEffect(snackbarNotifier, snackbarErrorMessage)
                )
                FeedbackEvent.ShowSuccess -> coroutineScope.launch(
                    block = SuccessSnackbarEffect(snackbarNotifier, snackbarSuccessMessage)
                )
            }
        }
    ) { state, onAction ->
        FeedbackContent(state, onAction)
    }
}
