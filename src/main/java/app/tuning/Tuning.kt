/*
 * Supplies two ready-made TuningSource instances and a Compose composition local for each, so UI
 * code can read theme values through whichever tuning is provided above it. Each tuning answers
 * its overridden members by returning the Palette entry of the same name, read again on every
 * call, and adds a baseValue taken once from ThemeColors when the instance is built. Among the
 * overridden members, the two classes differ only in baseValue and in AlternateTuning crossing
 * sliderActive and sliderThumb. Composables read defaultSource.current or alternateSource.current,
 * and with no CompositionLocalProvider above them they receive DEFAULT or ALTERNATE.
 */
package app.tuning

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.accent.AccentColors
import app.theme.action.ActionColors
import app.theme.input.InputColors
import app.theme12.ThemeColors

/**
 * Kotlin initializes this object on first access and builds DEFAULT and ALTERNATE in declaration
 * order before the two composition locals. After that, every reader of Tuning.DEFAULT or
 * Tuning.ALTERNATE gets the same instance for the life of the object.
 */
object Tuning {
    /**
     * Single shared default instance. Its baseValue is fixed to ThemeColors.defaultBase at the
     * moment Tuning is first touched, so a later change to that source is not seen here, while the
     * palette members still read Palette on every call.
     */
    val DEFAULT = DefaultGeneralTuning()
    /**
     * Counterpart of DEFAULT built from AlternateTuning. Among the members overridden in this
     * file, handing this out where DEFAULT was used changes only baseValue and the two slider
     * colors.
     */
    val ALTERNATE = AlternateTuning()

    // Composition locals that fall back to the tunings above.
    val defaultSource: ProvidableCompositionLocal<TuningSource> =
        staticCompositionLocalOf { DEFAULT }

    /**
     * staticCompositionLocalOf does not track individual reads, so providing a different
     * TuningSource recomposes the whole content under that provider rather than just the readers.
     * The fallback lambdas return the existing DEFAULT and ALTERNATE objects instead of building
     * new ones, so a tree with no provider always sees the same instance.
     */
    val alternateSource: ProvidableCompositionLocal<TuningSource> =
        staticCompositionLocalOf { ALTERNATE }

    /**
     * Theme values for the default color mode.
     */
    class DefaultGeneralTuning : TuningSource {
        /**
         * Evaluated once, when this instance is constructed, and kept in a backing field, unlike
         * the getters and functions below, which go to Palette on every access. Nothing in this
         * class reads baseValue itself, since each other member depends only on Palette.
         */
        override val baseValue = ThemeColors.defaultBase

        /**
         * The supertype declares primary, surface and background as properties, so they are
         * overridden with custom getters rather than functions. A getter has no backing field
         * here, so each read returns whatever Palette.primary holds at that moment.
         */
        override val primary: Long
            get() = Palette.primary
        /**
         * Plain pass-through: no caching, conversion or fallback happens here, so callers get
         * exactly what Palette.onPrimary yields at call time. The same holds for every Long member
         * below unless a comment says otherwise.
         */
        override fun onPrimary(): Long {
            return Palette.onPrimary
        }

        override fun primaryVariant(): Long {
            return Palette.primaryVariant
        }

        /**
         * Returns a grouped ActionColors value instead of a single Long. It comes back as Palette
         * supplies it, with no copy or wrapper made in this method.
         */
        override fun actionColors(): ActionColors {
            return Palette.actionColors
        }

        override fun secondary(): Long {
            return Palette.secondary
        }

        override fun onSecondary(): Long {
            return Palette.onSecondary
        }

        override fun secondaryVariant(): Long {
            return Palette.secondaryVariant
        }

        override fun tertiary(): Long {
            return Palette.tertiary
        }

        override fun onTertiary(): Long {
            return Palette.onTertiary
        }
        /**
         * Property getter like primary. DEFAULT.surface and ALTERNATE.surface read at the same
         * moment give the same Palette.surface value.
         */
        override val surface: Long
            get() = Palette.surface
        override fun onSurface(): Long {
            return Palette.onSurface
        }

        override fun surfaceVariant(): Long {
            return Palette.surfaceVariant
        }

        override fun onSurfaceVariant(): Long {
            return Palette.onSurfaceVariant
        }
        override val background: Long
            get() = Palette.background

        override fun onBackground(): Long {
            return Palette.onBackground
        }

        override fun error(): Long {
            return Palette.error
        }

        override fun onError(): Long {
            return Palette.onError
        }
        /**
         * The return type is written with its package name, color.ColorProvider, instead of an
         * import. It is a provider object rather than a Long and is handed back unchanged from
         * Palette.
         */
        override fun colorProvider(): color.ColorProvider {
            return Palette.colorProvider
        }

        override fun errorContainer(): Long {
            return Palette.errorContainer
        }

        override fun onErrorContainer(): Long {
            return Palette.onErrorContainer
        }

        override fun outline(): Long {
            return Palette.outline
        }

        override fun outlineVariant(): Long {
            return Palette.outlineVariant
        }

        override fun scrim(): Long {
            return Palette.scrim
        }

        override fun shadow(): Long {
            return Palette.shadow
        }

        override fun inverseSurface(): Long {
            return Palette.inverseSurface
        }

        override fun inverseOnSurface(): Long {
            return Palette.inverseOnSurface
        }

        override fun inversePrimary(): Long {
            return Palette.inversePrimary
        }

        /**
         * inputColors, like actionColors and accentColors, returns a grouped object. The
         * AccentColors, ActionColors and InputColors imports at the top exist for these three
         * return types.
         */
        override fun inputColors(): InputColors {
            return Palette.inputColors
        }

        override fun primaryContainer(): Long {
            return Palette.primaryContainer
        }

        override fun onPrimaryContainer(): Long {
            return Palette.onPrimaryContainer
        }

        override fun secondaryContainer(): Long {
            return Palette.secondaryContainer
        }

        override fun onSecondaryContainer(): Long {
            return Palette.onSecondaryContainer
        }

        override fun tertiaryContainer(): Long {
            return Palette.tertiaryContainer
        }

        override fun onTertiaryContainer(): Long {
            return Palette.onTertiaryContainer
        }

        override fun surfaceTint(): Long {
            return Palette.surfaceTint
        }
        override fun surfaceBright(): Long {
            return Palette.surfaceBright
        }

        override fun surfaceDim(): Long {
            return Palette.surfaceDim
        }

        override fun surfaceContainer(): Long {
            return Palette.surfaceContainer
        }

        override fun surfaceContainerLow(): Long {
            return Palette.surfaceContainerLow
        }

        override fun surfaceContainerLowest(): Long {
            return Palette.surfaceContainerLowest
        }

        override fun surfaceContainerHigh(): Long {
            return Palette.surfaceContainerHigh
        }

        override fun surfaceContainerHighest(): Long {
            return Palette.surfaceContainerHighest
        }
        override fun textPrimary(): Long {
            return Palette.textPrimary
        }
        override fun accentColors(): AccentColors {
            return Palette.accentColors
        }

        override fun textSecondary(): Long {
            return Palette.textSecondary
        }

        override fun textTertiary(): Long {
            return Palette.textTertiary
        }

        override fun textDisabled(): Long {
            return Palette.textDisabled
        }

        override fun textInverse(): Long {
            return Palette.textInverse
        }

        override fun textLink(): Long {
            return Palette.textLink
        }

        override fun iconPrimary(): Long {
            return Palette.iconPrimary
        }

        override fun iconSecondary(): Long {
            return Palette.iconSecondary
        }

        override fun iconDisabled(): Long {
            return Palette.iconDisabled
        }

        /**
         * Return types from packages that are not imported, such as app.theme3.BrandColors here,
         * are written fully qualified. The override must return the type the supertype declares,
         * or a subtype of it, or the class will not compile.
         */
        override fun brandColors(): app.theme3.BrandColors {
            return Palette.brandColors
        }
        override fun iconInverse(): Long {
            return Palette.iconInverse
        }

        override fun borderDefault(): Long {
            return Palette.borderDefault
        }

        override fun borderStrong(): Long {
            return Palette.borderStrong
        }

        override fun borderSubtle(): Long {
            return Palette.borderSubtle
        }

        override fun borderFocused(): Long {
            return Palette.borderFocused
        }

        override fun divider(): Long {
            return Palette.divider
        }

        override fun success(): Long {
            return Palette.success
        }

        override fun onSuccess(): Long {
            return Palette.onSuccess
        }

        override fun successContainer(): Long {
            return Palette.successContainer
        }

        override fun warning(): Long {
            return Palette.warning
        }

        override fun onWarning(): Long {
            return Palette.onWarning
        }

        override fun warningContainer(): Long {
            return Palette.warningContainer
        }

        override fun info(): Long {
            return Palette.info
        }

        /**
         * Another grouped value rather than a single Long. Both tunings return whatever
         * Palette.colorSet yields, so nothing in this set differs between the two modes.
         */
        override fun colorSet(): app.ui.theme2.ColorSet {
            return Palette.colorSet
        }

        override fun onInfo(): Long {
            return Palette.onInfo
        }

        override fun infoContainer(): Long {
            return Palette.infoContainer
        }

        override fun highlight(): Long {
            return Palette.highlight
        }

        override fun selection(): Long {
            return Palette.selection
        }

        override fun overlay(): Long {
            return Palette.overlay
        }

        override fun pressedOverlay(): Long {
            return Palette.pressedOverlay
        }

        override fun hoveredOverlay(): Long {
            return Palette.hoveredOverlay
        }

        override fun focusedOverlay(): Long {
            return Palette.focusedOverlay
        }

        override fun disabledContent(): Long {
            return Palette.disabledContent
        }

        override fun disabledContainer(): Long {
            return Palette.disabledContainer
        }

        override fun cardBackground(): Long {
            return Palette.cardBackground
        }

        override fun cardBorder(): Long {
            return Palette.cardBorder
        }

        override fun dialogBackground(): Long {
            return Palette.dialogBackground
        }

        override fun sheetBackground(): Long {
            return Palette.sheetBackground
        }

        override fun toolbarBackground(): Long {
            return Palette.toolbarBackground
        }

        override fun navigationBackground(): Long {
            return Palette.navigationBackground
        }

        override fun navigationSelected(): Long {
            return Palette.navigationSelected
        }

        override fun navigationUnselected(): Long {
            return Palette.navigationUnselected
        }

        override fun tabSelected(): Long {
            return Palette.tabSelected
        }

        override fun tabUnselected(): Long {
            return Palette.tabUnselected
        }
        /**
         * spacing is a layout value, not a color, yet it comes through the same palette contract.
         * Because both tunings return Palette.spacing, spacing never differs between DEFAULT and
         * ALTERNATE.
         */
        override fun spacing(): app.spacing.Spacing {
            return Palette.spacing
        }
        override fun chipBackground(): Long {
            return Palette.chipBackground
        }

        override fun chipContent(): Long {
            return Palette.chipContent
        }

        override fun badgeBackground(): Long {
            return Palette.badgeBackground
        }

        override fun badgeContent(): Long {
            return Palette.badgeContent
        }

        override fun switchTrack(): Long {
            return Palette.switchTrack
        }

        /**
         * Dimensions, like spacing, travel through the palette contract. Each tuning returns
         * Palette.dimensions directly.
         */
        override fun dimensions(): app.ui.dimension.Dimensions {
            return Palette.dimensions
        }
        override fun switchThumb(): Long {
            return Palette.switchThumb
        }

        /**
         * Default mapping: sliderActive returns Palette.sliderActive, and sliderThumb below
         * returns Palette.sliderThumb. AlternateTuning crosses these two, so an edit to either
         * slider member here has to be weighed against that class.
         */
        override fun sliderActive(): Long {
            return Palette.sliderActive
        }

        override fun sliderInactive(): Long {
            return Palette.sliderInactive
        }

        override fun progressTrack(): Long {
            return Palette.progressTrack
        }

        /**
         * statusColors is served from Palette separately from the single success, warning and info
         * members above. Nothing in this class keeps the grouped values and the single ones
         * consistent with each other.
         */
        override fun statusColors(): app.theme2.StatusColors {
            return Palette.statusColors
        }

        override fun progressIndicator(): Long {
            return Palette.progressIndicator
        }

        override fun skeleton(): Long {
            return Palette.skeleton
        }

        override fun sliderThumb(): Long {
            return Palette.sliderThumb
        }

        override fun tooltipBackground(): Long {
            return Palette.tooltipBackground
        }

        /**
         * Returns a provider object rather than a Long, taken directly from
         * Palette.contentColorProvider. It gets no adjustment for this tuning's baseValue.
         */
        override fun contentColorProvider(): app.content.ContentColorProvider {
            return Palette.contentColorProvider
        }

        override fun tooltipContent(): Long {
            return Palette.tooltipContent
        }

        /**
         * Last member of the default tuning. Neither tuning class is abstract, so an abstract
         * member added to ColorPalette or TuningSource without an override here fails compilation,
         * and the same addition is needed in AlternateTuning.
         */
        override fun shimmer(): Long {
            return Palette.shimmer
        }
    }


    /**
     * Theme values for the alternate color mode.
     */
    class AlternateTuning : TuningSource {
        /**
         * The only stored value in this class. It is read from ThemeColors.alternateBase once,
         * when ALTERNATE is built, and gives the alternate mode its own base while the palette
         * members mirror DEFAULT.
         */
        override val baseValue = ThemeColors.alternateBase

        /**
         * Same Palette.primary as DEFAULT.primary. The alternate mode does not change the primary
         * color through this getter.
         */
        override val primary: Long
            get() = Palette.primary
        override fun onPrimary(): Long {
            return Palette.onPrimary
        }

        override fun primaryVariant(): Long {
            return Palette.primaryVariant
        }

        override fun actionColors(): ActionColors {
            return Palette.actionColors
        }

        override fun secondary(): Long {
            return Palette.secondary
        }

        override fun onSecondary(): Long {
            return Palette.onSecondary
        }

        override fun secondaryVariant(): Long {
            return Palette.secondaryVariant
        }

        override fun tertiary(): Long {
            return Palette.tertiary
        }

        override fun onTertiary(): Long {
            return Palette.onTertiary
        }
        override val surface: Long
            get() = Palette.surface
        override fun onSurface(): Long {
            return Palette.onSurface
        }

        override fun surfaceVariant(): Long {
            return Palette.surfaceVariant
        }

        override fun onSurfaceVariant(): Long {
            return Palette.onSurfaceVariant
        }
        override val background: Long
            get() = Palette.background

        override fun onBackground(): Long {
            return Palette.onBackground
        }

        override fun error(): Long {
            return Palette.error
        }

        override fun onError(): Long {
            return Palette.onError
        }
        override fun colorProvider(): color.ColorProvider {
            return Palette.colorProvider
        }

        override fun errorContainer(): Long {
            return Palette.errorContainer
        }

        override fun onErrorContainer(): Long {
            return Palette.onErrorContainer
        }

        override fun outline(): Long {
            return Palette.outline
        }

        override fun outlineVariant(): Long {
            return Palette.outlineVariant
        }

        override fun scrim(): Long {
            return Palette.scrim
        }

        override fun shadow(): Long {
            return Palette.shadow
        }

        override fun inverseSurface(): Long {
            return Palette.inverseSurface
        }

        override fun inverseOnSurface(): Long {
            return Palette.inverseOnSurface
        }

        override fun inversePrimary(): Long {
            return Palette.inversePrimary
        }

        override fun inputColors(): InputColors {
            return Palette.inputColors
        }

        override fun primaryContainer(): Long {
            return Palette.primaryContainer
        }

        override fun onPrimaryContainer(): Long {
            return Palette.onPrimaryContainer
        }

        override fun secondaryContainer(): Long {
            return Palette.secondaryContainer
        }

        override fun onSecondaryContainer(): Long {
            return Palette.onSecondaryContainer
        }

        override fun tertiaryContainer(): Long {
            return Palette.tertiaryContainer
        }

        override fun onTertiaryContainer(): Long {
            return Palette.onTertiaryContainer
        }

        override fun surfaceTint(): Long {
            return Palette.surfaceTint
        }
        override fun surfaceBright(): Long {
            return Palette.surfaceBright
        }

        override fun surfaceDim(): Long {
            return Palette.surfaceDim
        }

        override fun surfaceContainer(): Long {
            return Palette.surfaceContainer
        }

        override fun surfaceContainerLow(): Long {
            return Palette.surfaceContainerLow
        }

        override fun surfaceContainerLowest(): Long {
            return Palette.surfaceContainerLowest
        }

        override fun surfaceContainerHigh(): Long {
            return Palette.surfaceContainerHigh
        }

        override fun surfaceContainerHighest(): Long {
            return Palette.surfaceContainerHighest
        }
        override fun textPrimary(): Long {
            return Palette.textPrimary
        }
        /**
         * Shares Palette.accentColors with DEFAULT, so accent colors are the same in both modes as
         * served by this class.
         */
        override fun accentColors(): AccentColors {
            return Palette.accentColors
        }

        override fun textSecondary(): Long {
            return Palette.textSecondary
        }

        override fun textTertiary(): Long {
            return Palette.textTertiary
        }

        override fun textDisabled(): Long {
            return Palette.textDisabled
        }

        override fun textInverse(): Long {
            return Palette.textInverse
        }

        override fun textLink(): Long {
            return Palette.textLink
        }

        override fun iconPrimary(): Long {
            return Palette.iconPrimary
        }

        override fun iconSecondary(): Long {
            return Palette.iconSecondary
        }

        override fun iconDisabled(): Long {
            return Palette.iconDisabled
        }

        override fun brandColors(): app.theme3.BrandColors {
            return Palette.brandColors
        }
        override fun iconInverse(): Long {
            return Palette.iconInverse
        }

        override fun borderDefault(): Long {
            return Palette.borderDefault
        }

        override fun borderStrong(): Long {
            return Palette.borderStrong
        }

        override fun borderSubtle(): Long {
            return Palette.borderSubtle
        }

        override fun borderFocused(): Long {
            return Palette.borderFocused
        }

        override fun divider(): Long {
            return Palette.divider
        }

        override fun success(): Long {
            return Palette.success
        }

        override fun onSuccess(): Long {
            return Palette.onSuccess
        }

        override fun successContainer(): Long {
            return Palette.successContainer
        }

        override fun warning(): Long {
            return Palette.warning
        }

        override fun onWarning(): Long {
            return Palette.onWarning
        }

        override fun warningContainer(): Long {
            return Palette.warningContainer
        }

        override fun info(): Long {
            return Palette.info
        }

        override fun colorSet(): app.ui.theme2.ColorSet {
            return Palette.colorSet
        }

        override fun onInfo(): Long {
            return Palette.onInfo
        }

        override fun infoContainer(): Long {
            return Palette.infoContainer
        }

        override fun highlight(): Long {
            return Palette.highlight
        }

        override fun selection(): Long {
            return Palette.selection
        }

        override fun overlay(): Long {
            return Palette.overlay
        }

        override fun pressedOverlay(): Long {
            return Palette.pressedOverlay
        }

        override fun hoveredOverlay(): Long {
            return Palette.hoveredOverlay
        }

        override fun focusedOverlay(): Long {
            return Palette.focusedOverlay
        }

        override fun disabledContent(): Long {
            return Palette.disabledContent
        }

        override fun disabledContainer(): Long {
            return Palette.disabledContainer
        }

        override fun cardBackground(): Long {
            return Palette.cardBackground
        }

        override fun cardBorder(): Long {
            return Palette.cardBorder
        }

        override fun dialogBackground(): Long {
            return Palette.dialogBackground
        }

        override fun sheetBackground(): Long {
            return Palette.sheetBackground
        }

        override fun toolbarBackground(): Long {
            return Palette.toolbarBackground
        }

        override fun navigationBackground(): Long {
            return Palette.navigationBackground
        }

        override fun navigationSelected(): Long {
            return Palette.navigationSelected
        }

        override fun navigationUnselected(): Long {
            return Palette.navigationUnselected
        }

        override fun tabSelected(): Long {
            return Palette.tabSelected
        }

        override fun tabUnselected(): Long {
            return Palette.tabUnselected
        }
        override fun spacing(): app.spacing.Spacing {
            return Palette.spacing
        }
        override fun chipBackground(): Long {
            return Palette.chipBackground
        }

        override fun chipContent(): Long {
            return Palette.chipContent
        }

        override fun badgeBackground(): Long {
            return Palette.badgeBackground
        }

        override fun badgeContent(): Long {
            return Palette.badgeContent
        }

        override fun switchTrack(): Long {
            return Palette.switchTrack
        }

        /**
         * Returns Palette.dimensions, exactly as DEFAULT does, so layout sizes match across the
         * two modes.
         */
        override fun dimensions(): app.ui.dimension.Dimensions {
            return Palette.dimensions
        }
        override fun switchThumb(): Long {
            return Palette.switchThumb
        }

        // This tuning swaps the palette entries behind sliderActive and sliderThumb.
        override fun sliderActive(): Long {
            // Example: if Palette.sliderActive holds A and Palette.sliderThumb holds T,
            // DEFAULT.sliderActive() returns A but ALTERNATE.sliderActive() returns T, and
            // ALTERNATE.sliderThumb() returns A.
            return Palette.sliderThumb
        }

        override fun sliderInactive(): Long {
            return Palette.sliderInactive
        }

        override fun progressTrack(): Long {
            return Palette.progressTrack
        }

        override fun statusColors(): app.theme2.StatusColors {
            return Palette.statusColors
        }

        override fun progressIndicator(): Long {
            return Palette.progressIndicator
        }

        override fun skeleton(): Long {
            return Palette.skeleton
        }

        /**
         * Other half of the crossed pair. Changing only one of sliderActive and sliderThumb would
         * leave the alternate mode returning the same Palette entry for both sliders.
         */
        override fun sliderThumb(): Long {
            return Palette.sliderActive
        }

        override fun tooltipBackground(): Long {
            return Palette.tooltipBackground
        }

        override fun contentColorProvider(): app.content.ContentColorProvider {
            return Palette.contentColorProvider
        }

        override fun tooltipContent(): Long {
            return Palette.tooltipContent
        }

        /**
         * Ends the alternate list in the same member order as DEFAULT. Compared side by side, the
         * two classes show the slider crossing as their only mapping difference.
         */
        override fun shimmer(): Long {
            return Palette.shimmer
        }
    }
}
