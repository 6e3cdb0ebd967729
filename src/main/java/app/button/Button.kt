@file:JvmName("Button")

package app.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import shadow.InnerShadow
import app.providers.LocalDimensions
import eu.telmetix.shop.R
import button.colors.ActionButtonColors
import button.colors.ButtonStatusStyle
import button.colors.ControlState
import button.colors.PrimaryButtonColors
import button.colors.SecondaryButtonColors
import uy.convertSpToDpForScalability
import modifiers.innerShadow
import app.defaults3.LocalRadii
import app.defaults3.currentRadii

/**
 * A platform Button containing the cart icon only.
 *
 * @param variant determines the style of the button for either [ButtonVariant.PRIMARY], [ButtonVariant.SECONDARY] or [ButtonVariant.ACTION]
 * @param onClick callback for when the button is clicked
 * @param modifier [Modifier] for Button. _Optional_
 * @param size size of the button. _Optional_
 * @param state determines the state of the button from [ControlState]. _Optional_
 */

@Composable
fun IconButton(
    variant: ButtonVariant,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ControlState = ControlState.ENABLED,
    size: ButtonSize = ButtonSize.Regular
) {
    ButtonImpl(
        variant = variant,
        onClick = onClick,
        iconRes = R.drawable.ic_cart,
        state = state,
        modifier = modifier,
        size = size
    )
}

/**
 * A platform button containing with-label styled button.
 *
 * @param label label of the button.
 * @param variant style of the button is adapted from [ButtonVariant.PRIMARY] or [ButtonVariant.SECONDARY] or [ButtonVariant.ACTION]
 * @param onClick callback for button click.
 * @param modifier [Modifier] for Button. _Optional_
 * @param state determines the state of the button from [ControlState]. _Optional_
 */
@Composable
public fun ButtonWithLabel(
    label: String,
    variant: ButtonVariant,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ControlState = ControlState.ENABLED,
    size: ButtonSize = ButtonSize.Regular
) {
    ButtonImpl(
        variant = variant,
        onClick = onClick,
        modifier = modifier,
        label = label,
        state = state,
        size = size
    )
}

/**
 * A platform button with icon and label containing with-label styled button.
 *
 * @param label  label of the button.
 * @param iconRes resource id of icon
 * @param variant style of the button is adapted from [ButtonVariant.PRIMARY] or [ButtonVariant.SECONDARY] or [ButtonVariant.ACTION]
 * @param onClick callback for button click.
 * @param modifier [Modifier] for Button. _Optional_
 * @param state determines the state of the button from [ControlState]. _Optional_
 * @param size determines the size of the button from [ButtonSize]. _Optional_
 */
@Composable
fun ButtonWithLabelAndIcon(
    label: String,
    @DrawableRes iconRes: Int,
    variant: ButtonVariant,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ControlState = ControlState.ENABLED,
    size: ButtonSize = ButtonSize.Regular
) {
    ButtonImpl(
        variant = variant,
        onClick = onClick,
        modifier = modifier,
        label = label,
        iconRes = iconRes,
        state = state,
        size = size
    )
}

@Composable
fun ButtonImpl(
    variant: ButtonVariant,
    onClick: () -> Unit,
    modifier: Modifier,
    label: String? = null,
    @DrawableRes iconRes: Int? = null,
    state: ControlState,
    size: ButtonSize
) {
    // Throws IllegalArgumentException when neither a label nor an icon is given; a blank label
    // counts as absent, so " " with no icon fails here.
    require(!label.isNullOrBlank() || iconRes != null) { "Button must have either a label or an icon" }
    val buttonStyle = when (state) {
        ControlState.ENABLED -> when (variant) {
            ButtonVariant.PRIMARY -> ButtonStatusStyle.Enabled.PrimaryIconButtonColors
            ButtonVariant.SECONDARY -> ButtonStatusStyle.Enabled.SecondaryIconButtonColors
            ButtonVariant.ACTION -> ButtonStatusStyle.Enabled.ActionIconButtonColors
        }
        ControlState.DISABLED -> when (variant) {
            ButtonVariant.PRIMARY -> PrimaryButtonColors
            ButtonVariant.SECONDARY -> SecondaryButtonColors
            ButtonVariant.ACTION -> ActionButtonColors
        }
        ControlState.LOADING -> when (variant) {
            ButtonVariant.PRIMARY -> ButtonStatusStyle.TextButtonColors.PrimaryTextButtonColors
            ButtonVariant.SECONDARY -> ButtonStatusStyle.TextButtonColors.SecondaryTextButtonColors
            ButtonVariant.ACTION -> ButtonStatusStyle.TextButtonColors.ActionTextButtonColors
        }
    }
    val isEnabled = state == ControlState.ENABLED

    val interactionSource = remember { MutableInteractionSource() }
    val hasFocus by interactionSource.collectIsFocusedAsState()
    // Only the enabled styles switch to a focused background; disabled and loading styles always
    // use their plain background colour.
    val containerColor = (buttonStyle as? ButtonStatusStyle.Enabled)?.run {
        if (hasFocus) focusedBackgroundColor() else backgroundColor()
    } ?: buttonStyle.backgroundColor()

    ConstraintLayout(modifier = modifier) {
        // The inner shadow is only drawn on an enabled button without focus
        val contentModifier = if (isEnabled && !hasFocus) {
            // The cast holds because isEnabled is true only for ControlState.ENABLED, which always
            // picks a ButtonStatusStyle.Enabled style above. Widening isEnabled to other states
            // would make this cast throw ClassCastException.
            modifier.innerShadow(
                InnerShadow(color = (buttonStyle as ButtonStatusStyle.Enabled).innerShadowColor()),
                LocalRadii.current.button
            )
        } else {
            // This is the modifier the caller passed, which the ConstraintLayout already uses, so
            // the caller's modifiers are applied to both the layout and the button.
            modifier
        }
        val (buttonRef, loaderRef) = createRefs()

        // The minimum touch target is set to the button height so Material3 does not pad the
        // button out to its own default minimum size.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentSize provides size.height.convertSpToDpForScalability()
        ) {
            val shape = RoundedCornerShape(currentRadii().button)
            val border = buttonStyle.border()
            val buttonElevation = ButtonDefaults.buttonElevation(
                defaultElevation = LocalDimensions.current.spacingNone
            )
            // Disabled colours match the enabled ones because this code picks the styling itself
            // per state; the Button's enabled flag then only blocks clicks and does not change
            // colour.
            val colors = ButtonColors(
                containerColor = containerColor,
                contentColor = buttonStyle.contentColor(),
                disabledContainerColor = buttonStyle.backgroundColor(),
                disabledContentColor = buttonStyle.contentColor()
            )
            // The when must cover every ButtonSize subtype; a new size has to add its padding here
            // or this stops compiling.
            val contentPadding = when (size) {
                is ButtonSize.Regular -> PaddingValues(
                    start = LocalDimensions.current.spacing04,
                    top = LocalDimensions.current.spacingTop,
                    end = LocalDimensions.current.spacing04,
                    bottom = LocalDimensions.current.spacing04
                )
            }
            // Height is a minimum, so a larger font or a two-line label can make the button
            // taller.
            var buttonModifier = contentModifier.heightIn(min = size.height.convertSpToDpForScalability())
            // Icon-only buttons are as wide as they are high
            if (label.isNullOrBlank()) {
                // A fixed width is applied only when there is no visible label, even if an icon is
                // present.
                buttonModifier = buttonModifier.width(size.height.convertSpToDpForScalability())
            }

            // The shared interactionSource feeds hasFocus, which drives both the container colour
            // and whether the inner shadow is drawn.
            Button(
                onClick = onClick,
                modifier = buttonModifier.constrainAs(buttonRef) {
                    top.linkTo(parent.top)
                },
                enabled = isEnabled,
                shape = shape,
                colors = colors,
                elevation = buttonElevation,
                border = border,
                contentPadding = contentPadding,
                interactionSource = interactionSource
            ) {
                // When both are given the icon comes first, then the label, in the Button's row.
                if (iconRes != null) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        tint = buttonStyle.contentColor()
                    )
                }
                if (!label.isNullOrBlank()) {
                    Text(
                        text = label,
                        color = buttonStyle.contentColor()
                    )
                }
            }
        }

        // Only the loading state picks TextButtonColors styles, so the progress bar shows only
        // while loading.
        if (buttonStyle is ButtonStatusStyle.TextButtonColors) {
            // Only the top corners are rounded on the bar, matching the button's top edge.
            LinearProgressIndicator(
                color = buttonStyle.loaderColor(),
                trackColor = buttonStyle.backgroundColor(),
                gapSize = LocalDimensions.current.spacingNone,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            topStart = LocalDimensions.current.cornerRadius,
                            topEnd = LocalDimensions.current.cornerRadius
                        )
                    )
                    .constrainAs(loaderRef) {
                        // No vertical link is set, so the bar sits at the top of the layout,
                        // overlapping the button's top edge.
                        linkTo(start = buttonRef.start, end = buttonRef.end)
                        // Together with the start and end links, fillToConstraints makes the bar
                        // exactly as wide as the button rather than the whole layout.
                        width = Dimension.fillToConstraints
                    },
                strokeCap = StrokeCap.Butt
            )
        }
    }
}
