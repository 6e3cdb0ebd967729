/*
 * Hosts a LoadingTextView in Compose. The factory creates the view, and each update pushes the
 * current text into it.
 */
package app.quincy.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
) {
    AndroidView(
        factory = { LoadingTextView(it) },
        modifier = modifier,
        update = { textView -> textView.text = text },
    )
}
