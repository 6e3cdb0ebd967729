package uy

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * The sp size as a Dp at the current density and font scale, so a size given in sp grows with the
 * user's text size.
 */
@Composable
fun TextUnit.convertSpToDpForScalability(): Dp = with(LocalDensity.current) { this@convertSpToDpForScalability.toDp() }
