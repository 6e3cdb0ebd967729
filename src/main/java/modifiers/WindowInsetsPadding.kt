package modifiers

import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import insets.DesignSystemWindowInsets

/**
 * Pads the content by the design system's insets.
 */
fun Modifier.windowInsetsPadding(insets: DesignSystemWindowInsets): Modifier =
    windowInsetsPadding(insets as androidx.compose.foundation.layout.WindowInsets)
