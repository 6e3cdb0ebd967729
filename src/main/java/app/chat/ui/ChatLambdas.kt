/*
 * Holds the placeholder lambda that the chat text field's decoration shows.
 */
package app.chat.ui

import androidx.compose.runtime.Composable

object ChatLambdas {

    val composableLambda: @Composable () -> Unit = { ChatPlaceholder() }
}
