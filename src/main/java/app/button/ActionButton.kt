package app.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A labelled button under the names the debug tool's video upload (app/welvivik/WelviVikScreen.kt)
 * calls it: [ButtonWithLabel].
 */
@Composable
fun Button(buttonText: String, buttonVariant: ButtonVariant, action: () -> Unit, modifier: Modifier = Modifier) =
    ButtonWithLabel(label = buttonText, variant = buttonVariant, onClick = action, modifier = modifier)
