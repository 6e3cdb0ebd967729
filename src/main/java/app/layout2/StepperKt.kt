/*
 * Draws a horizontal stepper in which every step gets an equal-width Box. Inside each Box,
 * renderStepWithConnectors lays connector lines along the bottom, and renderStepItem draws the
 * label above the state icon, on top of those lines. Each label's measured width flows back
 * through onLabelWidthMeasured into a per-step int state. That state reaches drawConnector as
 * connectorOverlap on the next composition, where it shortens the lines beside the first and last
 * steps. A line's colour depends on the states of two neighbouring steps, while the icon, label
 * style and current-step marker depend on the step's own StepState.
 */
package app.layout2

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.sp
import stepper.state.StepState
import stepper.state.StepViewState
import stepper.state.StepperViewState
import app.imageview.ImageView
import app.label.TextLabel
import app.result2.ResourceOrUrl
import app.text.ui.resolveText
import app.theme12.LocalComponentDimens
import app.theme12.LocalTypography
import app.theme12.currentColors
import app.theme12.primaryFontFamily
import app.ui.modifiers.clickableItem
import com.google.android.gms.internal.ads.dpToPx
import com.google.android.gms.internal.ads.pxToDp
import eu.telmetix.shop.R

@Composable
internal fun RowScope.drawLeftConnector(state: StepState, previousState: StepState, index: Int, lastIndex: Int, connectorOverlap: Int) {
    // The segment into a step counts as finished when the previous step is FINISHED and this step
    // is CURRENT or FINISHED; keying remember on both states keeps the same lambda while neither
    // changes.
    val isFinished: () -> Boolean = remember(state, previousState) {
        { previousState == StepState.FINISHED && state != StepState.UNFINISHED }
    }
    // The real lastIndex is passed here, so the shortened-line case applies to the last step's
    // left line.
    drawConnector(isFinished, Side.LEFT, index, lastIndex, connectorOverlap)
}

@Composable
internal fun RowScope.drawRightConnector(state: StepState, nextState: StepState, index: Int, connectorOverlap: Int) {
    // A FINISHED step followed by a CURRENT one therefore shows the finished line on both sides of
    // their shared boundary.
    val isFinished: () -> Boolean = remember(state, nextState) {
        { state == StepState.FINISHED && nextState != StepState.UNFINISHED }
    }
    // The right line only stops short of the label for the first step
    drawConnector(isFinished, Side.RIGHT, index, 0, connectorOverlap)
}

@Composable
fun BoxScope.renderStepItem(stepViewState: StepViewState, index: Int, lastIndex: Int, onLabelWidthMeasured: (Int) -> Unit) {
    // With a single step, index 0 equals lastIndex and the first branch wins, so the lone item
    // aligns to the start.
    val alignment = when (index) {
        0 -> Alignment.CenterStart
        lastIndex -> Alignment.CenterEnd
        else -> Alignment.Center
    }
    // A no-op handler remembered once, so clickableItem receives the same lambda on every
    // recomposition.
    val onClick: (StepViewState) -> Unit = remember { {} }
    Column(
        modifier = Modifier.align(alignment).clickableItem(stepViewState, true, onClick),
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingXExtraLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label sits above the icon, separated by spacingXExtraLarge.
        renderStepLabel(stepViewState, onLabelWidthMeasured)
        drawStepIcon(stepViewState.state)
    }
}

@Composable
internal fun drawStepIcon(state: StepState) {
    val resourceId = when (state) {
        StepState.CURRENT -> R.drawable.ic_stepper_current_step_placeholder
        StepState.FINISHED -> R.drawable.ic_stepper_finished_step
        StepState.UNFINISHED -> R.drawable.ic_stepper_unfinished_step
    }
    val context = LocalContext.current
    // The current-step drawable is loaded whatever the state and rasterised at its intrinsic size,
    // so drawBehind can paint it as an ImageBitmap.
    val drawable = context.getDrawable(R.drawable.ic_stepper_current_step)
    val createBitmap: Bitmap
    if (drawable != null) {
        createBitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(createBitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
    } else {
        createBitmap = Bitmap.createBitmap(0, 0, Bitmap.Config.ARGB_8888)
    }
    // Half of spacingLarge in pixels, used as the horizontal centre of the marker.
    val radius = dpToPx(LocalComponentDimens.current.dimenProvider.spacingLarge / 2)
    // Marks the current step behind its icon
    val drawCurrentMarker: DrawScope.() -> Unit = remember(state, createBitmap, radius) {
        {
            if (state == StepState.CURRENT) {
                // Centres the bitmap on x = radius and on the icon's vertical middle; for example,
                // radius 16 px, a 24×24 bitmap and a 32 px tall icon give topLeft (4, 4).
                drawImage(
                    createBitmap.asImageBitmap(),
                    topLeft = Offset(radius - createBitmap.width / 2f, size.height / 2f - createBitmap.height / 2f)
                )
            }
        }
    }
    // The state icon is stretched to its bounds, aligned to the start, with the marker painted
    // beneath it.
    ImageView(
        ResourceOrUrl.ResourceRef(resourceId),
        Modifier.drawBehind(drawCurrentMarker),
        ContentScale.FillBounds,
        Alignment.CenterStart
    )
}

@Composable
internal fun renderStepLabel(stepViewState: StepViewState, onLabelWidthMeasured: (Int) -> Unit) {
    val state: StepState = stepViewState.state
    LocalTypography.current.render()
    // The three styles differ only in colour and weight, all at 10 sp: CURRENT is bold primary,
    // FINISHED is tertiary and UNFINISHED is secondary.
    val textStyle = when (state) {
        StepState.CURRENT -> TextStyle(
            color = currentColors().textColors.primary,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = primaryFontFamily
        )
        StepState.FINISHED -> TextStyle(
            color = currentColors().textColors.tertiary,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = primaryFontFamily
        )
        StepState.UNFINISHED -> TextStyle(
            color = currentColors().textColors.secondary,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = primaryFontFamily
        )
    }
    val text: String = resolveText(stepViewState.labelViewState)
    // Reports the measured label width so the connectors can line up with it
    val measureLabel: MeasureScope.(Measurable, Constraints) -> MeasureResult = remember(onLabelWidthMeasured) {
        { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            // This runs during measurement, not composition, so the connectors only see the width
            // on the recomposition after the label is first measured.
            onLabelWidthMeasured(placeable.width)
            layout(placeable.width, placeable.height) {
                // The label keeps its own measured size and is placed unchanged.
                placeable.placeRelative(0, 0)
            }
        }
    }
    TextLabel(
        text = text,
        modifier = Modifier.wrapContentWidth().layout(measureLabel),
        style = textStyle,
        textAlign = TextAlign.Center
    )
}

@Composable
internal fun RowScope.drawConnector(isFinished: () -> Boolean, position: Side, index: Int, lastIndex: Int, connectorOverlap: Int) {
    // isFinished is evaluated once per composition to choose the line drawable.
    val resourceId = if (isFinished()) {
        R.drawable.ic_stepper_finished_line
    } else {
        R.drawable.ic_stepper_unfinished_line
    }
    // Next to an outer step the line stops at half the measured label width
    val lineWidthFactor = if (index == lastIndex && connectorOverlap > 0) {
        // For example, if pxToDp turns a 120 px label into 60 dp, the line keeps 30 dp clear.
        // Until measurement connectorOverlap is -1, so the fixed stepLineWidth applies.
        pxToDp(connectorOverlap) / 2
    } else {
        LocalComponentDimens.current.stepLineWidth
    }
    // A left line shifts left by the inset and leaves its gap at its end, and a right line shifts
    // right and leaves it at its start, so the gap faces the step's centre where its label sits.
    val parentModifier: Modifier = when (position) {
        Side.LEFT -> Modifier
            .offset(x = -LocalComponentDimens.current.stepLineInset)
            .padding(end = lineWidthFactor)
        Side.RIGHT -> Modifier
            .offset(x = LocalComponentDimens.current.stepLineInset)
            .padding(start = lineWidthFactor)
    }
    // weight(1f) splits the row equally between the lines present, so the single line of a first
    // or last step spans its whole box.
    ImageView(
        ResourceOrUrl.ResourceRef(resourceId),
        parentModifier.weight(1f).height(LocalComponentDimens.current.dimenProvider.spacingSmall),
        ContentScale.FillBounds
    )
}

@Composable
internal fun BoxScope.renderStepWithConnectors(stepViewState: StepViewState, index: Int, lastIndex: Int, connectorOverlap: Int, stepAt: (Int) -> StepViewState) {
    val dimenProvider = LocalComponentDimens.current.dimenProvider
    val bottomPadding = dimenProvider.spacingMedium / 2f - dimenProvider.spacingSmall / 2f
    Row(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = bottomPadding)
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // The first step has no left line and the last no right line, so a single step draws none;
        // these checks also keep stepAt(index - 1) and stepAt(index + 1) within the list.
        if (index != 0) {
            drawLeftConnector(stepViewState.state, stepAt(index - 1).state, index, lastIndex, connectorOverlap)
        }
        if (index != lastIndex) {
            drawRightConnector(stepViewState.state, stepAt(index + 1).state, index, connectorOverlap)
        }
    }
}

@Composable
internal fun renderStepper(stepperViewState: StepperViewState, modifier: Modifier = Modifier) {
    val stepsViewState: List<StepViewState> = stepperViewState.stepsViewStates
    Row(modifier = modifier, verticalAlignment = Alignment.Bottom) {
        // An empty list gives -1 here and the loop below does not run.
        val lastIndex = stepsViewState.lastIndex
        stepsViewState.forEachIndexed { index, stepViewState ->
            // Width in pixels of this step's label, -1 until it has been measured
            val labelWidth = remember { mutableIntStateOf(-1) }
            // Every step box takes weight 1f, so steps share the row width equally.
            Box(modifier = Modifier.weight(1f)) {
                // The lookup reads from stepperViewState and is rebuilt only when that object
                // changes.
                val stepAt: (Int) -> StepViewState = remember(stepperViewState) {
                    { position -> stepperViewState.stepsViewStates[position] }
                }
                // Connectors are composed before the item, so the Box draws the label and icon
                // over the lines; labelWidth.value is read here, so a new width recomposes this
                // call.
                renderStepWithConnectors(stepViewState, index, lastIndex, labelWidth.value, stepAt)
                val onLabelWidthMeasured: (Int) -> Unit = remember {
                    { width -> labelWidth.intValue = width }
                }
                renderStepItem(stepViewState, index, lastIndex, onLabelWidthMeasured)
            }
        }
    }
}
