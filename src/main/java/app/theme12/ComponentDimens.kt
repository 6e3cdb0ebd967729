package app.theme12

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes are plain Float values; several members instead expose nested providers for spacing,
 * buttons, widgets and other groups.
 */
interface ComponentDimens {
    val dimenA: Float
    val buttonHeight: Float
    val dimenC: Float
    val minTouchTarget: Float
    val iconSize: Dp
    val dimenF: Float
    val dimenG: Float
    val dimenH: Float
    val dimenI: Float
    val dimenJ: Float
    val spec: app.ui.dimens.SpecProvider
    val dimenL: Float
    val dimenM: Float
    val dimenN: Float
    val dimenO: Float
    val dimenP: Float
    val dimenQ: Float
    val dimens: app.ui.theme2.Dimens
    val dimenS: Float
    val dimenT: Float
    val dimenU: Float
    val dimenProvider: app.theme5.DimenProvider
    val dimenW: Float
    val dimenX: Float
    val dimenY: Float
    val dimenZ: Float
    val spacingSmall: Dp
    val buttonDimensions: app.spacing.ButtonDimensions
    val spacingMedium: Dp

    // Java form of spacingMedium, which lowered Java reads as float (a Dp getter's JVM name is mangled).
    fun getSpacingMedium(): Float = spacingMedium.value

    val altDimenB0: Float
    val altDimenC: Float
    val spacing: app.ui.theme3.Spacing
    val altDimenD: Float
    val floatSupplier: app.ui.dimension.FloatSupplier
    val altDimenE: Float
    val altDimenE0: Float
    val altDimenF: Float
    val altDimenF0: Float
    val altDimenG: Float
    val altDimenG0: Float
    val altDimenH: Float
    val sizeProvider: app.ui.dimens2.SizeProvider
    val altDimenI: Float
    val altDimenI0: Float
    val altDimenJ: Float
    val altDimenJ0: Float
    val altDimenK: Float
    val altDimenK0: Float
    val altDimenL0: Float
    val altDimenM: Float
    val altDimenM0: Float
    val altDimenN: Float
    val paddingLarge: Dp
    val altDimenO: Float
    val altDimenO0: Float
    val altDimenP: Float
    val altDimenP0: Float
    val altDimenQ: Float
    val sizes: app.theme3.SizeProvider
    val altDimenT: Float
    val altDimenU: Float
    val altDimenV: Float
    val altDimenW: Float
    val altDimenX: Float
    val widgetDimens: app.ui.widget.WidgetDimens
    val altDimenZ: Float
    val cornerRadius: Float
    val spacingLarge: Dp
    val spacingXExtraLarge: Dp
    val stepLineWidth: Dp
    val stepLineInset: Dp
    val spacingDefault: Dp
    val spacingExtraLarge: Dp
    val itemSpacing: Dp
    val horizontalPadding: Dp
    val smallXL: Dp
    val smallXXL: Dp
    val largeXL: Dp
    val spacingXSmall: Dp
    val spacingXXSmall: Dp get() = spacingXSmall / 2
    val dividerThickness: Dp get() = 1.dp
    // The gap that its name gives, as the chat's loading item spaces its spinner and label.
    val divider16: Dp get() = 16.dp
    val iconSpacing: Dp get() = spacingSmall
    val small: Dp get() = spacingSmall
    val medium: Dp get() = spacingMedium
    val smallSpacing: Dp
    // The gaps around a screen's content, as the charging schedule's set-up spaces its form.
    val verticalSpacing: Dp get() = spacingMedium
    val horizontalSpacing: Dp get() = horizontalPadding
    // The gap at a block's edge, as the brand bar insets its row of chips.
    val space: Dp get() = horizontalPadding
    // The gap above a screen's bottom button, as the search results space their filter button.
    val contentPadding: Dp get() = spacingMedium
    val sectionSpacing: Dp
    val cardPadding: Dp
    val paddingSmall: Dp
    val paddingMedium: Dp

    // Java forms of the Dp members that lowered Java reads as float (a Dp getter's JVM name is mangled).
    fun getIconSize(): Float = iconSize.value
    fun getItemSpacing(): Float = itemSpacing.value
    fun getSpacingLarge(): Float = spacingLarge.value
}
