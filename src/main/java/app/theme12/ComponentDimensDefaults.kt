package app.theme12

import app.functions2.j_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default is a single shared instance; every getter returns a constant, so reads never allocate
 * except nested defaults.
 */
object ComponentDimensDefaults {
    val Default: DefaultComponentDimens = DefaultComponentDimens()

    class  DefaultComponentDimens: ComponentDimens{
        override val dimenA: Float
            get() = 1f

        // Negative values here, in dimenX and in altDimenJ are returned as is; callers must
        // tolerate values below zero.
        override val buttonHeight: Float
            get() = -4f

        override val dimenC: Float
            get() = 48f

        override val minTouchTarget: Float
            get() = 200f

        override val iconSize: Dp
            get() = 2.dp

        override val dimenF: Float
            get() = 112f

        // Type is inferred as Float from the getter, matching the interface.
        override val dimenG
            get() = 1f

        override val dimenH: Float
            get() = 16f

        override val dimenI: Float
            get() = 16f

        override val dimenJ: Float
            get() = 12f

        override val spec: app.ui.dimens.SpecProvider
            get() = app.ui.dimens.SpecProviders.provider

        override val dimenL: Float
            get() = 72f

        override val dimenM: Float
            get() = 24f

        override val dimenN: Float
            get() = 40f

        override val dimenO: Float
            get() = 2f

        override val dimenP: Float
            get() = 16f

        override val dimenQ: Float
            get() = 56f

        override val dimens: app.ui.theme2.Dimens
            get() = app.ui.theme2.DimensDefaults.DEFAULT

        override val dimenS: Float
            get() = 64f

        override val dimenT: Float
            get() = 5f

        override val dimenU: Float
            get() = 8f

        override val dimenProvider: app.theme5.DimenProvider
            get() = app.theme5.DimenProviders.defaultDimens

        override val dimenW: Float
            get() = 1f

        override val dimenX: Float
            get() = -60f

        override val dimenY: Float
            get() = 44f

        override val dimenZ: Float
            get() = 6f

        override val spacingSmall: Dp
            get() = 3.dp

        override val buttonDimensions: app.spacing.ButtonDimensions
            get() = app.spacing.Defaults.Default

        override val spacingMedium: Dp
            get() = 48.dp

        override val altDimenB0: Float
            get() = 48f

        override val altDimenC: Float
            get() = 48f

        override val spacing: app.ui.theme3.Spacing
            get() = app.ui.theme3.Spacings.defaultSpacing

        override val altDimenD: Float
            get() = 12f

        override val floatSupplier: app.ui.dimension.FloatSupplier
            get() = app.ui.dimension.FloatSuppliers.DEFAULT

        override val altDimenE: Float
            get() = 50f

        override val altDimenE0: Float
            get() = 8f

        override val altDimenF: Float
            get() = 20f

        override val altDimenF0: Float
            get() = 40f

        override val altDimenG: Float
            get() = 76f

        override val altDimenG0: Float
            get() = 1f

        override val altDimenH: Float
            get() = 16f

        override val sizeProvider: app.ui.dimens2.SizeProvider
            get() = app.ui.dimens2.DimensionDefaults.defaultSize

        override val altDimenI: Float
            get() = 16f

        override val altDimenI0: Float
            get() = 68f

        override val altDimenJ: Float
            get() = -1f

        override val altDimenJ0: Float
            get() = 32f

        override val altDimenK: Float
            get() = 28f

        override val altDimenK0: Float
            get() = 120f

        override val altDimenL0: Float
            get() = 1f

        override val altDimenM: Float
            get() = 96f

        // Zero is a legitimate size here, not an unset marker.
        override val altDimenM0: Float
            get() = 0f

        override val altDimenN: Float
            get() = 10f

        // ShapeDefaults uses this value as the corner size of button, top and bottom shapes, so
        // changing it reshapes all three.
        override val paddingLarge: Dp
            get() = 4.dp

        override val altDimenO: Float
            get() = 5f

        override val altDimenO0: Float
            get() = 52f

        override val altDimenP: Float
            get() = 1f

        override val altDimenP0: Float
            get() = 36f

        override val altDimenQ: Float
            get() = 1f

        override val sizes: app.theme3.SizeProvider
            get() = app.theme3.Defaults.fixedSize

        override val altDimenT: Float
            get() = 80f

        override val altDimenU: Float
            get() = 88f

        override val altDimenV: Float
            get() = 40f

        // Used as the avatar corner size in ShapeDefaults.
        override val altDimenW: Float
            get() = 3f

        override val altDimenX: Float
            get() = 1f

        override val widgetDimens: app.ui.widget.WidgetDimens
            get() = app.ui.widget.WidgetDimensDefaults.defaults

        override val altDimenZ: Float
            get() = 6f

        // The general corner radius that theme11's ThemeShapes gives every base shape.
        override val cornerRadius: Float
            get() = 8f

        // The stepper's spacing: the large step of the spacing scale, the gap between a step's
        // label and its icon, and how far a connector line stays from the label and reaches past
        // its step.
        override val spacingLarge: Dp
            get() = 16.dp

        override val spacingXExtraLarge: Dp
            get() = 8.dp

        override val stepLineWidth: Dp
            get() = 12.dp

        override val stepLineInset: Dp
            get() = 4.dp

        // The screens' default margin and the widest gap of the spacing scale.
        override val spacingDefault: Dp
            get() = 16.dp

        override val spacingExtraLarge: Dp
            get() = 32.dp

        // The gap between the items of a row or list, and the margin at a block's start and end.
        override val itemSpacing: Dp
            get() = 8.dp

        override val horizontalPadding: Dp
            get() = 16.dp

        // Steps of the size scale that the entrance cards read: their gaps, margins and elevation.
        override val smallXL: Dp
            get() = 12.dp

        override val smallXXL: Dp
            get() = 16.dp

        override val largeXL: Dp
            get() = 24.dp

        // The smallest gap of the spacing scale, such as an icon's nudge against its text.
        override val spacingXSmall: Dp
            get() = 2.dp

        // The gap between a block's title and its text, and between a block's sections.
        override val smallSpacing: Dp
            get() = 4.dp

        override val sectionSpacing: Dp
            get() = 16.dp

        // The space between a card's edge and its texts.
        override val cardPadding: Dp
            get() = 16.dp

        // The small and medium steps of the padding scale: a button's content padding, the
        // margins beside an entrance's texts, and the sheet handle's thickness and width.
        override val paddingSmall: Dp
            get() = 8.dp

        override val paddingMedium: Dp
            get() = 16.dp

        companion object {
            // The gap between two chips of a row, as the brand bar spaces its brands.
            val chipSpacing: Dp = 8.dp
        }
        }

    /**
     * Reads the nearest provided ComponentDimens, falling back to Default when none is provided.
     */
    @OptIn(InternalComposeApi::class)
    fun currentDimens(composer: j_2): ComponentDimens =
        composer.consume(LocalComponentDimens)

    /**
     * The default lambda lets theme code read dimensions without any provider installed.
     */
    @JvmField
    val LocalComponentDimens = staticCompositionLocalOf<ComponentDimens> { Default }

    /** The nearest provided ComponentDimens, as composables read it (ComponentDimensDefaults.current). */
    val current: ComponentDimens
        @Composable @ReadOnlyComposable get() = LocalComponentDimens.current
}
