package app.sizing

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Sizes an icon to [size] square (a text's line height, so the icon matches one line). */
fun iconSize(size: Dp, modifier: Modifier = Modifier): Modifier = modifier.size(size)
