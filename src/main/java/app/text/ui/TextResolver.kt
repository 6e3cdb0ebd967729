package app.text.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.ui.state2.TextViewState

/**
 * The text a view state stands for, read from the current resources.
 */
@Composable
fun resolveText(textViewState: TextViewState): String = when (textViewState) {
    is TextViewState.StringState -> textViewState.text
    is TextViewState.PluralState -> stringResource(textViewState.resId, *textViewState.args)
    is TextViewState.FormattedState -> pluralStringResource(textViewState.resId, textViewState.quantity, textViewState.args)
}
