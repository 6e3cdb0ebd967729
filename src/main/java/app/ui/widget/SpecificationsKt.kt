/*
 * Renders one PropertyValue as a name-and-value pair, either side by side or stacked.
 * Specifications picks the layout from Orientation and passes the value, modifier and content slot
 * unchanged to SpecificationItem (a Row) or SpecificationItemVertical (a Column). Both layouts
 * branch on BooleanValue, StringValue and EmptyValue in the same way. Boolean values show their
 * value through LabelText, string values resolve both name and value through resolveText, and
 * EmptyValue draws only the caller's content slot.
 */
package app.ui.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.label.TextLabel
import app.label.TypographyStyle
import app.labeltext.LabelText
import properties.Orientation
import properties.PropertyValue
import app.text.ui.resolveText
import theme.LocalComponentDimens

/**
 * Side-by-side layout: in each labelled case both children carry weight 1f, so they split the
 * row's width equally, for example 150dp each in a 300dp row.
 */
@Composable
internal fun SpecificationItem(
    propertyValue: PropertyValue,
    modifier: Modifier,
    content: @Composable (() -> Unit)?,
) {
    Row(
        modifier = modifier,
    ) {
        // For EmptyValue only the content slot is drawn, so with null content the row has no
        // children.
        when (propertyValue) {
            is PropertyValue.BooleanValue -> {
                TextLabel(
                    text = resolveText(propertyValue.displayName),
                    style = TypographyStyle.BodyCaptionStyle,
                    modifier = Modifier.weight(1f),
                )
                // The Box takes the half-width weight and the baseline alignment inside the Row,
                // so LabelText itself is called without a modifier.
                Box(modifier = Modifier.weight(1f).alignByBaseline()) {
                    LabelText(
                        text = propertyValue.value,
                    )
                }
            }
            is PropertyValue.StringValue -> {
                TextLabel(
                    text = resolveText(propertyValue.displayName),
                    style = TypographyStyle.BodyCaptionStyle,
                    modifier = Modifier.weight(1f),
                )
                // The value uses BodyStyle while the name above uses BodyCaptionStyle, which keeps
                // the two visually distinct.
                TextLabel(
                    text = resolveText(propertyValue.value),
                    style = TypographyStyle.BodyStyle,
                    modifier = Modifier.weight(1f),
                )
            }
            is PropertyValue.EmptyValue -> content?.invoke()
        }
    }
}

/**
 * Stacked layout: there are no weights. Both texts get one spacing unit of start inset, with the
 * top inset above the name and the bottom inset below the value, so each pair is framed by one
 * unit above and below.
 */
@Composable
internal fun SpecificationItemVertical(
    propertyValue: PropertyValue,
    modifier: Modifier,
    content: @Composable (() -> Unit)?,
) {
    // Read once so that all four paddings below use the same spacing value.
    val componentDimens = LocalComponentDimens.current

    Column(
        modifier = modifier,
    ) {
        when (propertyValue) {
            is PropertyValue.BooleanValue -> {
                TextLabel(
                    text = resolveText(propertyValue.displayName),
                    style = TypographyStyle.BodyCaptionStyle,
                    modifier = Modifier
                        .padding(
                            start = componentDimens.spacing(),
                            top = componentDimens.spacing(),
                        ),
                )
                // Unlike the Row version, the padding goes straight onto LabelText because no
                // weight is needed here.
                LabelText(
                    text = propertyValue.value,
                    modifier = Modifier.padding(
                        start = componentDimens.spacing(),
                        bottom = componentDimens.spacing(),
                    ),
                )
            }
            is PropertyValue.StringValue -> {
                TextLabel(
                    text = resolveText(propertyValue.displayName),
                    style = TypographyStyle.BodyCaptionStyle,
                    modifier = Modifier
                        .padding(
                            start = componentDimens.spacing(),
                            top = componentDimens.spacing(),
                        ),
                )
                TextLabel(
                    text = resolveText(propertyValue.value),
                    style = TypographyStyle.BodyStyle,
                    modifier = Modifier
                        .padding(
                            start = componentDimens.spacing(),
                            bottom = componentDimens.spacing(),
                        ),
                )
            }
            is PropertyValue.EmptyValue -> content?.invoke()
        }
    }
}

/**
 * Public entry point. Content defaults to null and is only invoked for EmptyValue; it is ignored
 * for boolean and string values.
 */
@Composable
fun Specifications(
    specificationsViewState: PropertyValue,
    orientation: Orientation,
    modifier: Modifier,
    content: @Composable (() -> Unit)? = null,
) {
    // Orientation alone decides the layout; all other arguments are forwarded unchanged.
    when (orientation) {
        Orientation.HORIZONTAL -> {
            SpecificationItem(
                propertyValue = specificationsViewState,
                modifier = modifier,
                content = content,
            )
        }
        Orientation.VERTICAL -> {
            SpecificationItemVertical(
                propertyValue = specificationsViewState,
                modifier = modifier,
                content = content,
            )
        }
    }
}
