/*
 * Draws a donut chart whose segments grow once from zero to full over the given duration. It
 * validates its inputs, computes the total once per values list, and passes the values, total,
 * colors, shared progress and text settings to DonutChartContent inside a centered box.
 */
package app.slider2

import android.annotation.SuppressLint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun AnimatedDonutChart(
    values: List<Number>,
    colors: List<Color>,
    label: String,
    modifier: Modifier = Modifier,
    strokeWidth: Float,
    duration: Int = 1200,
    textStyle: TextStyle = TextStyle(
        ThemeColors.current().durationSlowIn,
        fontSize = 36.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamilies.AvenirFonts
    )
) {
    // One color per value is required, and empty or mismatched lists throw
    // IllegalArgumentException.
    require(values.isNotEmpty() && colors.isNotEmpty() && values.size == colors.size) {
        "values and colors must be non-empty and of equal size"
    }
    // Example: values 30, 50 and 20 give 100, while all zeros give 1, so the total passed on is
    // never zero or negative.
    val total = remember(values) { values.fold(0f) { sum, value -> sum + value.toFloat() }.takeIf { it > 0f } ?: 1f }
    val animatedProgress = remember { Animatable(0f) }
    // Keyed on Unit, the animation runs once per entering composition and is not replayed when the
    // values change.
    LaunchedEffect(Unit) {
        animatedProgress.animateTo(
            1f,
            animationSpec = tween(
                durationMillis = duration,
                easing = FastOutSlowInEasing
            )
        )
    }
    BoxWithConstraints(modifier, contentAlignment = Alignment.Center) {
        DonutChartContent(
            values,
            total,
            colors,
            animatedProgress,
            label,
            strokeWidth,
            textStyle
        )
    }
}
