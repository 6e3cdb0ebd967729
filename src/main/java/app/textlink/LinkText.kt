package app.textlink

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.annotatedtext.resolveText
import app.icons.ResourceIcon
import app.theme12.LocalComponentDimens
import app.theme12.LocalComponentRenderer
import app.ui.buttonstate.LinkButtonViewState
import app.ui.measure.measureLabel
import app.ui.modifiers.textClickable
import app.ui.modifiers.textSizeModifier
import app.ui.state2.TextViewState

/**
 * Draws a row with an optional icon followed by the text of [state], vertically centered.
 *
 * @param state View state containing the text to be displayed.
 * @param modifier Modifier to apply to the row.
 * @param trailingModifier Modifier to apply to the icon.
 * @param style Style of the text.
 * @param underlineColor Color of the text.
 * @param maxLines Optional icon resource; no icon is drawn when null.
 * @param color Tint of the icon.
 * @param weight Size of the icon.
 * @param shape Padding around the icon.
 */
@Composable
internal fun drawLinkLabel(
  state: TextViewState,
  modifier: Modifier,
  trailingModifier: Modifier,
  style: TextStyle,
  underlineColor: Color,
  maxLines: Int?,
  color: Color,
  weight: Dp,
  shape: PaddingValues,
) {
  // The icon comes before the text, and trailingModifier carries the size derived in StyledLabel
  // before padding and size are applied.
  Row(modifier = modifier) {
    val text: String = resolveText(state)
    // maxLines is the icon resource here; no icon is drawn when it is null.
    if (maxLines != null) {
      ResourceIcon(
        maxLines,
        trailingModifier.padding(shape).size(weight),
        color,
      )
    }
    // Only the text is centered vertically; the icon keeps the row's default alignment.
    Text(
      text = text,
      modifier = Modifier.align(Alignment.CenterVertically),
      color = underlineColor,
      style = style,
    )
  }
}

/**
 * Draws a clickable label for a [LinkButtonViewState]. The icon is tinted with the color of [style].
 *
 * @param linkButtonViewState state containing all data required to render this button.
 * @param onClick callback invoked when this button is clicked.
 * @param modifierLabel Modifier to apply to the label.
 * @param maxLines Optional icon resource.
 * @param weight Size of the icon.
 * @param shape Padding around the icon.
 * @param style Style of the text.
 */
@Composable
public fun LinkButton(
  linkButtonViewState: LinkButtonViewState,
  onClick: (String) -> Unit,
  modifierLabel: Modifier = Modifier,
  maxLines: Int? = null,
  weight: Dp = Dp.Unspecified,
  shape: PaddingValues = PaddingValues(end = LocalComponentDimens.current.iconSpacing),
  style: TextStyle = LocalComponentRenderer.current.labelTextStyle(),
) {
  val textViewState = linkButtonViewState.textViewState
  // The icon takes the text style's color, whereas the text itself gets ClickableLabel's default
  // underlineColor, Color.Unspecified.
  val iconColor = style.color
  // Remembered on both keys so the click lambda is rebuilt only when the state or callback
  // changes.
  val click = remember(linkButtonViewState, onClick) {
    LinkClickLambda(linkButtonViewState, onClick)
  }
  ClickableLabel(
    textViewState = textViewState,
    click = click,
    modifier = modifierLabel,
    style = style,
    maxLines = maxLines,
    color = iconColor,
    weight = weight,
    shape = shape,
  )
}

/**
 * Draws a label which invokes [click] when clicked.
 *
 * @param textViewState View state containing the text to be displayed.
 * @param click Callback invoked when the label is clicked.
 * @param modifier Modifier to apply to this layout.
 * @param style Style of the text.
 * @param underlineColor Color of the text.
 * @param maxLines Optional icon resource.
 * @param color Tint of the icon.
 * @param weight Size of the icon.
 * @param shape Padding around the icon.
 */
@Composable
public fun ClickableLabel(
  textViewState: TextViewState,
  click: () -> Unit,
  modifier: Modifier = Modifier,
  style: TextStyle,
  underlineColor: Color = Color.Unspecified,
  maxLines: Int? = null,
  color: Color = underlineColor,
  weight: Dp = Dp.Unspecified,
  shape: PaddingValues = PaddingValues(0.dp),
) {
  // Wrapping click in a remembered lambda keeps the modifier's handler stable until click changes.
  val onClick: () -> Unit = remember(click) { { click() } }
  StyledLabel(
    state = textViewState,
    modifier = modifier.textClickable(true, onClick),
    style = style,
    underlineColor = underlineColor,
    maxLines = maxLines,
    color = color,
    weight = weight,
    shape = shape,
  )
}

/**
 * Draws a label whose icon modifier is derived from the label's text and style.
 *
 * @param state View state containing the text to be displayed.
 * @param modifier Modifier to apply to this layout.
 * @param style Style of the text.
 * @param underlineColor Color of the text.
 * @param maxLines Optional icon resource.
 * @param color Tint of the icon.
 * @param weight Size of the icon.
 * @param shape Padding around the icon.
 */
@Composable
internal fun StyledLabel(
  state: TextViewState,
  modifier: Modifier,
  style: TextStyle,
  underlineColor: Color,
  maxLines: Int?,
  color: Color,
  weight: Dp,
  shape: PaddingValues,
) {
  // The icon modifier is derived from the measured size of the resolved text in this style, so the
  // icon scales with the label.
  val trailingModifier: Modifier =
    textSizeModifier(
      measureLabel(resolveText(state), style),
      Modifier,
    )
  drawLinkLabel(
    state,
    modifier,
    trailingModifier,
    style,
    underlineColor,
    maxLines,
    color,
    weight,
    shape,
  )
}
