/*
 * Screen class that renders a FeedbackTextOnlyState with a warning snackbar laid over it and
 * reacts to side effects. A success effect goes through the injected SnackbarDisplay,
 * ShowSnackbarEffect goes through the host state created in Content, and DismissEffect navigates
 * up. Content must have composed before handleEffect receives ShowSnackbarEffect, because
 * snackbarHostState is lateinit and is assigned only there.
 */
package app.feedback.textonly

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.screen.BaseComposeScreen
import app.design.snackbar.AppSnackbar
import snackbar.SnackbarVariant
import app.functional.ThunkSupplier
import app.providers.LocalSpacing
import app.ui.UiEffect
import app.ui.UiState
import eu.telmetix.shop.R
import eu.telmetix.shop.feedback.ComposeSideEffect
import eu.telmetix.shop.feedback.FeedbackIntent
import eu.telmetix.shop.feedback.FeedbackTextOnlyState
import snackbar2.SnackbarDisplay

internal class FeedbackTextOnlyEffectHandler(
    private val navigator: ThunkSupplier<FeedbackIntent>,
    private val snackbarNotifier: SnackbarDisplay
): BaseComposeScreen() {
    /**
     * Reading this before Content has composed throws UninitializedPropertyAccessException.
     */
    lateinit var snackbarHostState: SnackbarHostState

    @Composable
    override fun Content(
        state: UiState,
        intentExecutor: (FeedbackIntent) -> Unit
    ) {
        // remember keeps one host across recompositions, so this property and the AppSnackbar
        // below share the same instance.
        snackbarHostState = remember { SnackbarHostState() }
        Box(modifier = Modifier.wrapContentSize()) {
            (state as FeedbackTextOnlyState).renderContent(intentExecutor)
            AppSnackbar(
                stringResource(R.string.snackbar_feedback_error),
                SnackbarVariant.Warning,
                snackbarHostState,
                Modifier.padding(LocalSpacing.current.spacingMedium())
            )
        }
    }

    override suspend fun handleEffect (
        viewModel: BaseComposeScreen.ContextViewPair,
        effect: UiEffect
    ): Any? {
        // Any effect that is not a ComposeSideEffect makes this cast throw.
        when (effect as ComposeSideEffect) {
            ComposeSideEffect.SnackbarSuccessEffect -> {
                // The message is read from the context with getString because handleEffect is not
                // composable and cannot use stringResource.
                val message = viewModel.context.getString(R.string.snackbar_feedback_success)
                snackbarNotifier.showSuccessSnackbar(message, null, null)
            }
            // This branch returns the host call's result, while every other branch falls through
            // to return Unit.
            ComposeSideEffect.ShowSnackbarEffect -> return snackbarHostState.b()
            ComposeSideEffect.DismissEffect -> navigator.navigateUp()
        }
        return Unit
    }
}
