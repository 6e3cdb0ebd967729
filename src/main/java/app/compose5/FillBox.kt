/*
 * Composable that fills all available space, centring the composable held by ReviewLinkComposables
 * inside a TopShadow; the caller's modifier is applied before fillMaxSize.
 */
package app.compose5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.button2.TopShadow

@Composable
fun FillBox(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        TopShadow(content = ReviewLinkComposables.composable)
    }
}
