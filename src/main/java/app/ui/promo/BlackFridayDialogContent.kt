/*
 * Renders a titled range slider with a number label under each end. RangeSlider keeps the current
 * range in remembered local state, seeded from the view state. It updates that state on every drag
 * and reports start and end to the caller only when a drag finishes. RangeSliderContent turns the
 * view state's bounds into whole-number stops and themed colors. RangeSliderThumb and
 * RangeSliderLabels read sizes, colors and shapes from the theme locals.
 */
package app.ui.promo

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import app.label.TextLabel
import app.label.TypographyStyle
import app.slider.RangeSliderViewState
import app.theme12.ComponentDimens
import theme.LocalComponentDimens
import theme.LocalShapeTokens
import quincy.theme.QuincyColorScheme
import app.theme12.ShapeTokens
import theme.currentColors

@Composable
fun RangeSlider(
    state: RangeSliderViewState,
    onRangeChanged: (Float, Float) -> Unit,
    modifier: Modifier
) {
    // Seeded once from initialStart and initialEnd; remember has no key, so a later change to
    // state does not reset the range.
    val range = remember { mutableStateOf(state.initialStart..state.initialEnd) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacing())
    ) {
        TextLabel(text = state.title, textStyle = TypographyStyle.Subtitle)
        // The change lambda only stores the new range. The finish lambda is rebuilt when
        // onRangeChanged changes and reads range.value at call time, so it reports the latest
        // dragged range rather than the range at composition.
        RangeSliderContent(
            state,
            range.value,
            remember { { newRange: ClosedFloatingPointRange<Float> -> range.value = newRange } },
            remember(onRangeChanged) { { onRangeChanged(range.value.start, range.value.endInclusive) } }
        )
        RangeSliderLabels(range.value)
    }
}

@Composable
private fun RangeSliderContent(
    state: RangeSliderViewState,
    value: ClosedFloatingPointRange<Float>,
    onRangeChanged: (ClosedFloatingPointRange<Float>) -> Unit,
    onValueChangeFinished: () -> Unit
) {
    val startInteractionSource = remember { MutableInteractionSource() }
    val endInteractionSource = remember { MutableInteractionSource() }
    // Tick colors are transparent, so the step stops are never drawn even though the slider snaps
    // to them.
    val colors = SliderDefaults.colors(
        thumbColor = currentColors().sliderColors().thumb(),
        activeTrackColor = currentColors().sliderColors().activeTrack(),
        activeTickColor = Color.Transparent,
        inactiveTrackColor = currentColors().sliderColors().inactiveTrack(),
        inactiveTickColor = Color.Transparent
    )
    // Steps counts the stops between the two ends: minValue 0 and maxValue 10 give 10 - 1 = 9
    // steps, which snap to each whole number from 0 to 10. A span of 0 or 1 is clamped to 0 steps,
    // and the slider moves freely.
    RangeSlider(
        value = value,
        onValueChange = onRangeChanged,
        valueRange = state.minValue..state.maxValue.toFloat(),
        onValueChangeFinished = onValueChangeFinished,
        colors = colors,
        startThumb = { RangeSliderThumb(startInteractionSource, colors) },
        endThumb = { RangeSliderThumb(endInteractionSource, colors) },
        steps = ((state.maxValue - state.minValue).toInt() - 1).coerceAtLeast(0)
    )
}

/**
 * Draws a themed thumb over a circular shadow at the theme's elevation; with clip false, the
 * content is not cut to the circle.
 */
@Composable
private fun RangeSliderThumb(interactionSource: MutableInteractionSource, colors: SliderColors) {
    val thumbSize = LocalComponentDimens.current.sliderDimens().thumbSize()
    val elevation = LocalComponentDimens.current.sliderDimens().thumbElevation()
    SliderDefaults.Thumb(
        interactionSource = interactionSource,
        modifier = Modifier.shadow(elevation, CircleShape, clip = false),
        colors = colors,
        thumbSize = thumbSize
    )
}

/**
 * Shows one end value in a fixed-width bordered box. The caller passes in the theme values instead
 * of this function reading the locals itself.
 */
@Composable
private fun RangeSliderValueLabel(
    dimens: ComponentDimens,
    colorScheme: QuincyColorScheme,
    shapes: ShapeTokens,
    value: Int
) {
    Box(
        modifier = Modifier
            .width(dimens.sliderDimens().labelWidth())
            .border(dimens.borderWidth(), colorScheme.sliderColors().labelBorder(), shapes.cornerShape())
            .padding(dimens.spacing())
    ) {
        TextLabel(text = value.toString(), textStyle = TypographyStyle.Body)
    }
}

/**
 * Float ends are cut with toInt for display, so 3.7 shows as 3 and both labels show whole numbers.
 */
@Composable
private fun RangeSliderLabels(value: ClosedFloatingPointRange<Float>) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacing()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RangeSliderValueLabel(
            LocalComponentDimens.current,
            currentColors(),
            LocalShapeTokens.current,
            value.start.toInt()
        )
        TextLabel(text = "-", textStyle = TypographyStyle.Body)
        RangeSliderValueLabel(
            LocalComponentDimens.current,
            currentColors(),
            LocalShapeTokens.current,
            value.endInclusive.toInt()
        )
    }
}
