package app.shadow

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Holds shadow parameters
data class ShadowData(
    val color: Color,
    val spread: Dp,
    val blur: Dp,
    val offsetY: Dp,
    val offsetX: Dp
)
