/*
 * Holds shared theme color objects: two palette instances plus light and dark composition locals
 * typed as ThemeTimings. Both palette classes answer each ColorPalette member by reading
 * ThemeColorsProvider.darkColors at access time. They therefore track whatever dark palette is
 * current and never consult a light one. Only durationMillis comes from elsewhere:
 * BaseColors.defaultColor, captured once per instance. CommodityType picks one of the two locals
 * through ThemeMode.useLightColors and uses its durationMillis as text color.
 */
package app.theme8

import colors.ColorProvider
import colorscheme.ColorScheme
import app.ui.theme2.ColorSet
import defaults.DarkColorsDefault
import defaults.LightColorsDefault
import app.ui.dimension.LongSupplier
import extended.ExtendedColorScheme
import palette.BaseColors
import app.theme12.ColorPalette
import app.theme12.ThemeColorsProvider
import app.functions2.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import secondaryscheme.SecondaryColorScheme
import sources.ColorSource
import app.spacing.PaddingValues
import tertiaryscheme.TertiaryColorScheme
import uischeme.UiColorScheme

object ThemeValues {

    /**
     * Created when ThemeValues is first accessed, so its captured duration is fixed from that
     * moment.
     */
    val themeColors = ThemeColors()
    /**
     * Built right after themeColors in the same object initialization, because properties
     * initialize in declaration order.
     */
    val defaultValues = DefaultThemeColors()
    /**
     * Fallback for the light branch of provideTextStyle. Any value provided here must be a
     * ThemeTimings, because the consumer casts to that type.
     */
    val LightColorsProvider: CompositionLocal<ThemeTimings> = staticCompositionLocalOf(LightColorsDefault(2))
    /**
     * Dark counterpart, consumed when ThemeMode.useLightColors returns false. Readers with no
     * provider above them get the DarkColorsDefault(2) instance.
     */
    val DarkColorsProvider: CompositionLocal<ThemeTimings> = staticCompositionLocalOf(DarkColorsDefault(2))

    /**
     * 基础主题颜色类，实现主题样式的具体颜色查找
     */
    class ThemeColors : ThemeTimings, ColorPalette {

        // Read once at construction. Unlike the forwarding getters it is never re-read, so a later
        // change to BaseColors.defaultColor would not reach this instance.
        private val duration = BaseColors.defaultColor
        // Through ThemeTimings, this is the value provideTextStyle turns into text color when this
        // instance is the consumed local.
        override val durationMillis: Long
            get() = duration
        // From here on, each getter reads ThemeColorsProvider.darkColors anew on every access and
        // returns its same-named member, with no caching. In this class every member reads its own
        // name. For example, if darkColors.primary is P, then primary gives P, and it follows at
        // once if darkColors is replaced.
        override val primary: Long
            get() = ThemeColorsProvider.darkColors.primary
        override val primaryVariant: Long
            get() = ThemeColorsProvider.darkColors.primaryVariant
        override val secondary: Long
            get() = ThemeColorsProvider.darkColors.secondary
        // colorScheme and the other object-typed members are handed back exactly as darkColors
        // returns them. This class adds no conversion or wrapping. The others are colorProvider,
        // uiColorScheme, extendedColorScheme, secondaryColorScheme, colorSet, paddingValues,
        // longSupplier, tertiaryColorScheme and colorSource.
        override val colorScheme: ColorScheme
            get() = ThemeColorsProvider.darkColors.colorScheme
        override val secondaryVariant: Long
            get() = ThemeColorsProvider.darkColors.secondaryVariant
        override val tertiary: Long
            get() = ThemeColorsProvider.darkColors.tertiary
        override val onPrimary: Long
            get() = ThemeColorsProvider.darkColors.onPrimary
        override val onSecondary: Long
            get() = ThemeColorsProvider.darkColors.onSecondary
        override val onTertiary: Long
            get() = ThemeColorsProvider.darkColors.onTertiary
        override val surface: Long
            get() = ThemeColorsProvider.darkColors.surface
        override val surfaceVariant: Long
            get() = ThemeColorsProvider.darkColors.surfaceVariant
        override val onSurface: Long
            get() = ThemeColorsProvider.darkColors.onSurface
        override val onSurfaceVariant: Long
            get() = ThemeColorsProvider.darkColors.onSurfaceVariant
        override val background: Long
            get() = ThemeColorsProvider.darkColors.background
        override val onBackground: Long
            get() = ThemeColorsProvider.darkColors.onBackground
        override val error: Long
            get() = ThemeColorsProvider.darkColors.error
        override val onError: Long
            get() = ThemeColorsProvider.darkColors.onError
        override val errorContainer: Long
            get() = ThemeColorsProvider.darkColors.errorContainer
        override val colorProvider: ColorProvider
            get() = ThemeColorsProvider.darkColors.colorProvider
        override val accent: Long
            get() = ThemeColorsProvider.darkColors.accent
        override val accentVariant: Long
            get() = ThemeColorsProvider.darkColors.accentVariant
        override val onAccent: Long
            get() = ThemeColorsProvider.darkColors.onAccent
        override val outline: Long
            get() = ThemeColorsProvider.darkColors.outline
        override val outlineVariant: Long
            get() = ThemeColorsProvider.darkColors.outlineVariant
        override val highlight: Long
            get() = ThemeColorsProvider.darkColors.highlight
        override val divider: Long
            get() = ThemeColorsProvider.darkColors.divider
        override val border: Long
            get() = ThemeColorsProvider.darkColors.border
        override val uiColorScheme: UiColorScheme
            get() = ThemeColorsProvider.darkColors.uiColorScheme
        override val borderFocused: Long
            get() = ThemeColorsProvider.darkColors.borderFocused
        override val scrim: Long
            get() = ThemeColorsProvider.darkColors.scrim
        override val shadow: Long
            get() = ThemeColorsProvider.darkColors.shadow
        override val overlay: Long
            get() = ThemeColorsProvider.darkColors.overlay
        override val disabled: Long
            get() = ThemeColorsProvider.darkColors.disabled
        override val onDisabled: Long
            get() = ThemeColorsProvider.darkColors.onDisabled
        override val selection: Long
            get() = ThemeColorsProvider.darkColors.selection
        override val selectionBackground: Long
            get() = ThemeColorsProvider.darkColors.selectionBackground
        override val hover: Long
            get() = ThemeColorsProvider.darkColors.hover
        override val pressed: Long
            get() = ThemeColorsProvider.darkColors.pressed
        override val focused: Long
            get() = ThemeColorsProvider.darkColors.focused
        override val link: Long
            get() = ThemeColorsProvider.darkColors.link
        override val linkVisited: Long
            get() = ThemeColorsProvider.darkColors.linkVisited
        override val success: Long
            get() = ThemeColorsProvider.darkColors.success
        override val onSuccess: Long
            get() = ThemeColorsProvider.darkColors.onSuccess
        override val extendedColorScheme: ExtendedColorScheme
            get() = ThemeColorsProvider.darkColors.extendedColorScheme
        override val warning: Long
            get() = ThemeColorsProvider.darkColors.warning
        override val onWarning: Long
            get() = ThemeColorsProvider.darkColors.onWarning
        override val info: Long
            get() = ThemeColorsProvider.darkColors.info
        override val onInfo: Long
            get() = ThemeColorsProvider.darkColors.onInfo
        // The text, icon and component entries use the same name-for-name lookup, even though the
        // declarations mix Long and object members.
        override val textPrimary: Long
            get() = ThemeColorsProvider.darkColors.textPrimary
        override val textSecondary: Long
            get() = ThemeColorsProvider.darkColors.textSecondary
        override val textTertiary: Long
            get() = ThemeColorsProvider.darkColors.textTertiary
        override val textDisabled: Long
            get() = ThemeColorsProvider.darkColors.textDisabled
        override val secondaryColorScheme: SecondaryColorScheme
            get() = ThemeColorsProvider.darkColors.secondaryColorScheme
        override val textInverse: Long
            get() = ThemeColorsProvider.darkColors.textInverse
        override val textHint: Long
            get() = ThemeColorsProvider.darkColors.textHint
        override val iconPrimary: Long
            get() = ThemeColorsProvider.darkColors.iconPrimary
        override val iconSecondary: Long
            get() = ThemeColorsProvider.darkColors.iconSecondary
        override val iconDisabled: Long
            get() = ThemeColorsProvider.darkColors.iconDisabled
        override val iconInverse: Long
            get() = ThemeColorsProvider.darkColors.iconInverse
        override val cardBackground: Long
            get() = ThemeColorsProvider.darkColors.cardBackground
        override val cardBorder: Long
            get() = ThemeColorsProvider.darkColors.cardBorder
        override val dialogBackground: Long
            get() = ThemeColorsProvider.darkColors.dialogBackground
        override val sheetBackground: Long
            get() = ThemeColorsProvider.darkColors.sheetBackground
        override val toolbarBackground: Long
            get() = ThemeColorsProvider.darkColors.toolbarBackground
        override val toolbarContent: Long
            get() = ThemeColorsProvider.darkColors.toolbarContent
        override val tabSelected: Long
            get() = ThemeColorsProvider.darkColors.tabSelected
        override val colorSet: ColorSet
            get() = ThemeColorsProvider.darkColors.colorSet
        override val tabUnselected: Long
            get() = ThemeColorsProvider.darkColors.tabUnselected
        override val badge: Long
            get() = ThemeColorsProvider.darkColors.badge
        override val onBadge: Long
            get() = ThemeColorsProvider.darkColors.onBadge
        override val chipBackground: Long
            get() = ThemeColorsProvider.darkColors.chipBackground
        override val chipContent: Long
            get() = ThemeColorsProvider.darkColors.chipContent
        override val inputBackground: Long
            get() = ThemeColorsProvider.darkColors.inputBackground
        override val inputBorder: Long
            get() = ThemeColorsProvider.darkColors.inputBorder
        override val inputText: Long
            get() = ThemeColorsProvider.darkColors.inputText
        override val placeholder: Long
            get() = ThemeColorsProvider.darkColors.placeholder
        override val buttonBackground: Long
            get() = ThemeColorsProvider.darkColors.buttonBackground
        override val buttonContent: Long
            get() = ThemeColorsProvider.darkColors.buttonContent
        override val buttonSecondaryBackground: Long
            get() = ThemeColorsProvider.darkColors.buttonSecondaryBackground
        override val buttonSecondaryContent: Long
            get() = ThemeColorsProvider.darkColors.buttonSecondaryContent
        override val switchTrack: Long
            get() = ThemeColorsProvider.darkColors.switchTrack
        override val switchThumb: Long
            get() = ThemeColorsProvider.darkColors.switchThumb
        override val sliderTrack: Long
            get() = ThemeColorsProvider.darkColors.sliderTrack
        override val sliderThumb: Long
            get() = ThemeColorsProvider.darkColors.sliderThumb
        override val progressTrack: Long
            get() = ThemeColorsProvider.darkColors.progressTrack
        override val progressIndicator: Long
            get() = ThemeColorsProvider.darkColors.progressIndicator
        override val ripple: Long
            get() = ThemeColorsProvider.darkColors.ripple
        override val paddingValues: PaddingValues
            get() = ThemeColorsProvider.darkColors.paddingValues
        override val tooltipBackground: Long
            get() = ThemeColorsProvider.darkColors.tooltipBackground
        override val tooltipContent: Long
            get() = ThemeColorsProvider.darkColors.tooltipContent
        override val snackbarBackground: Long
            get() = ThemeColorsProvider.darkColors.snackbarBackground
        override val snackbarContent: Long
            get() = ThemeColorsProvider.darkColors.snackbarContent
        override val navigationBackground: Long
            get() = ThemeColorsProvider.darkColors.navigationBackground
        override val longSupplier: LongSupplier
            get() = ThemeColorsProvider.darkColors.longSupplier
        override val navigationSelected: Long
            get() = ThemeColorsProvider.darkColors.navigationSelected
        // In this class navigationUnselected reads its own name. DefaultThemeColors redirects it,
        // so edits shared between the two classes must keep that difference.
        override val navigationUnselected: Long
            get() = ThemeColorsProvider.darkColors.navigationUnselected
        override val statusBar: Long
            get() = ThemeColorsProvider.darkColors.statusBar
        override val navigationBar: Long
            get() = ThemeColorsProvider.darkColors.navigationBar
        override val tertiaryColorScheme: TertiaryColorScheme
            get() = ThemeColorsProvider.darkColors.tertiaryColorScheme
        override val listBackground: Long
            get() = ThemeColorsProvider.darkColors.listBackground
        override val listDivider: Long
            get() = ThemeColorsProvider.darkColors.listDivider
        // Reads listSelected directly, unlike the exchanged entry in DefaultThemeColors.
        override val listSelected: Long
            get() = ThemeColorsProvider.darkColors.listSelected
        override val skeleton: Long
            get() = ThemeColorsProvider.darkColors.skeleton
        override val colorSource: ColorSource
            get() = ThemeColorsProvider.darkColors.colorSource
        override val skeletonHighlight: Long
            get() = ThemeColorsProvider.darkColors.skeletonHighlight
        // Any abstract member added to ColorPalette or ThemeTimings must be overridden in both
        // classes here, or they stop compiling.
        override val transparentOverlay: Long
            get() = ThemeColorsProvider.darkColors.transparentOverlay
    }

    /**
     * 同样从 [ThemeColorsProvider.darkColors] 读取颜色；
     * navigationUnselected 与 listSelected 的取值与 [ThemeColors] 互换
     */
    class DefaultThemeColors : ThemeTimings, ColorPalette {

        /**
         * The same one-time capture as ThemeColors.duration, taken during the same ThemeValues
         * initialization.
         */
        private val duration = BaseColors.defaultColor
        override val durationMillis: Long
            get() = duration
        /**
         * Forwarding works as in ThemeColors: a fresh read of darkColors on every access, with no
         * stored colors.
         */
        override val primary: Long
            get() = ThemeColorsProvider.darkColors.primary
        override val primaryVariant: Long
            get() = ThemeColorsProvider.darkColors.primaryVariant
        override val secondary: Long
            get() = ThemeColorsProvider.darkColors.secondary
        override val colorScheme: ColorScheme
            get() = ThemeColorsProvider.darkColors.colorScheme
        override val secondaryVariant: Long
            get() = ThemeColorsProvider.darkColors.secondaryVariant
        override val tertiary: Long
            get() = ThemeColorsProvider.darkColors.tertiary
        override val onPrimary: Long
            get() = ThemeColorsProvider.darkColors.onPrimary
        override val onSecondary: Long
            get() = ThemeColorsProvider.darkColors.onSecondary
        override val onTertiary: Long
            get() = ThemeColorsProvider.darkColors.onTertiary
        override val surface: Long
            get() = ThemeColorsProvider.darkColors.surface
        override val surfaceVariant: Long
            get() = ThemeColorsProvider.darkColors.surfaceVariant
        override val onSurface: Long
            get() = ThemeColorsProvider.darkColors.onSurface
        override val onSurfaceVariant: Long
            get() = ThemeColorsProvider.darkColors.onSurfaceVariant
        override val background: Long
            get() = ThemeColorsProvider.darkColors.background
        override val onBackground: Long
            get() = ThemeColorsProvider.darkColors.onBackground
        override val error: Long
            get() = ThemeColorsProvider.darkColors.error
        override val onError: Long
            get() = ThemeColorsProvider.darkColors.onError
        override val errorContainer: Long
            get() = ThemeColorsProvider.darkColors.errorContainer
        override val colorProvider: ColorProvider
            get() = ThemeColorsProvider.darkColors.colorProvider
        override val accent: Long
            get() = ThemeColorsProvider.darkColors.accent
        override val accentVariant: Long
            get() = ThemeColorsProvider.darkColors.accentVariant
        override val onAccent: Long
            get() = ThemeColorsProvider.darkColors.onAccent
        override val outline: Long
            get() = ThemeColorsProvider.darkColors.outline
        override val outlineVariant: Long
            get() = ThemeColorsProvider.darkColors.outlineVariant
        override val highlight: Long
            get() = ThemeColorsProvider.darkColors.highlight
        override val divider: Long
            get() = ThemeColorsProvider.darkColors.divider
        override val border: Long
            get() = ThemeColorsProvider.darkColors.border
        override val uiColorScheme: UiColorScheme
            get() = ThemeColorsProvider.darkColors.uiColorScheme
        override val borderFocused: Long
            get() = ThemeColorsProvider.darkColors.borderFocused
        override val scrim: Long
            get() = ThemeColorsProvider.darkColors.scrim
        override val shadow: Long
            get() = ThemeColorsProvider.darkColors.shadow
        override val overlay: Long
            get() = ThemeColorsProvider.darkColors.overlay
        override val disabled: Long
            get() = ThemeColorsProvider.darkColors.disabled
        override val onDisabled: Long
            get() = ThemeColorsProvider.darkColors.onDisabled
        override val selection: Long
            get() = ThemeColorsProvider.darkColors.selection
        override val selectionBackground: Long
            get() = ThemeColorsProvider.darkColors.selectionBackground
        override val hover: Long
            get() = ThemeColorsProvider.darkColors.hover
        override val pressed: Long
            get() = ThemeColorsProvider.darkColors.pressed
        override val focused: Long
            get() = ThemeColorsProvider.darkColors.focused
        override val link: Long
            get() = ThemeColorsProvider.darkColors.link
        override val linkVisited: Long
            get() = ThemeColorsProvider.darkColors.linkVisited
        override val success: Long
            get() = ThemeColorsProvider.darkColors.success
        override val onSuccess: Long
            get() = ThemeColorsProvider.darkColors.onSuccess
        override val extendedColorScheme: ExtendedColorScheme
            get() = ThemeColorsProvider.darkColors.extendedColorScheme
        override val warning: Long
            get() = ThemeColorsProvider.darkColors.warning
        override val onWarning: Long
            get() = ThemeColorsProvider.darkColors.onWarning
        override val info: Long
            get() = ThemeColorsProvider.darkColors.info
        override val onInfo: Long
            get() = ThemeColorsProvider.darkColors.onInfo
        override val textPrimary: Long
            get() = ThemeColorsProvider.darkColors.textPrimary
        override val textSecondary: Long
            get() = ThemeColorsProvider.darkColors.textSecondary
        override val textTertiary: Long
            get() = ThemeColorsProvider.darkColors.textTertiary
        override val textDisabled: Long
            get() = ThemeColorsProvider.darkColors.textDisabled
        override val secondaryColorScheme: SecondaryColorScheme
            get() = ThemeColorsProvider.darkColors.secondaryColorScheme
        override val textInverse: Long
            get() = ThemeColorsProvider.darkColors.textInverse
        override val textHint: Long
            get() = ThemeColorsProvider.darkColors.textHint
        override val iconPrimary: Long
            get() = ThemeColorsProvider.darkColors.iconPrimary
        override val iconSecondary: Long
            get() = ThemeColorsProvider.darkColors.iconSecondary
        override val iconDisabled: Long
            get() = ThemeColorsProvider.darkColors.iconDisabled
        override val iconInverse: Long
            get() = ThemeColorsProvider.darkColors.iconInverse
        override val cardBackground: Long
            get() = ThemeColorsProvider.darkColors.cardBackground
        override val cardBorder: Long
            get() = ThemeColorsProvider.darkColors.cardBorder
        override val dialogBackground: Long
            get() = ThemeColorsProvider.darkColors.dialogBackground
        override val sheetBackground: Long
            get() = ThemeColorsProvider.darkColors.sheetBackground
        override val toolbarBackground: Long
            get() = ThemeColorsProvider.darkColors.toolbarBackground
        override val toolbarContent: Long
            get() = ThemeColorsProvider.darkColors.toolbarContent
        override val tabSelected: Long
            get() = ThemeColorsProvider.darkColors.tabSelected
        override val colorSet: ColorSet
            get() = ThemeColorsProvider.darkColors.colorSet
        override val tabUnselected: Long
            get() = ThemeColorsProvider.darkColors.tabUnselected
        override val badge: Long
            get() = ThemeColorsProvider.darkColors.badge
        override val onBadge: Long
            get() = ThemeColorsProvider.darkColors.onBadge
        override val chipBackground: Long
            get() = ThemeColorsProvider.darkColors.chipBackground
        override val chipContent: Long
            get() = ThemeColorsProvider.darkColors.chipContent
        override val inputBackground: Long
            get() = ThemeColorsProvider.darkColors.inputBackground
        override val inputBorder: Long
            get() = ThemeColorsProvider.darkColors.inputBorder
        override val inputText: Long
            get() = ThemeColorsProvider.darkColors.inputText
        override val placeholder: Long
            get() = ThemeColorsProvider.darkColors.placeholder
        override val buttonBackground: Long
            get() = ThemeColorsProvider.darkColors.buttonBackground
        override val buttonContent: Long
            get() = ThemeColorsProvider.darkColors.buttonContent
        override val buttonSecondaryBackground: Long
            get() = ThemeColorsProvider.darkColors.buttonSecondaryBackground
        override val buttonSecondaryContent: Long
            get() = ThemeColorsProvider.darkColors.buttonSecondaryContent
        override val switchTrack: Long
            get() = ThemeColorsProvider.darkColors.switchTrack
        override val switchThumb: Long
            get() = ThemeColorsProvider.darkColors.switchThumb
        override val sliderTrack: Long
            get() = ThemeColorsProvider.darkColors.sliderTrack
        override val sliderThumb: Long
            get() = ThemeColorsProvider.darkColors.sliderThumb
        override val progressTrack: Long
            get() = ThemeColorsProvider.darkColors.progressTrack
        override val progressIndicator: Long
            get() = ThemeColorsProvider.darkColors.progressIndicator
        override val ripple: Long
            get() = ThemeColorsProvider.darkColors.ripple
        override val paddingValues: PaddingValues
            get() = ThemeColorsProvider.darkColors.paddingValues
        override val tooltipBackground: Long
            get() = ThemeColorsProvider.darkColors.tooltipBackground
        override val tooltipContent: Long
            get() = ThemeColorsProvider.darkColors.tooltipContent
        override val snackbarBackground: Long
            get() = ThemeColorsProvider.darkColors.snackbarBackground
        override val snackbarContent: Long
            get() = ThemeColorsProvider.darkColors.snackbarContent
        override val navigationBackground: Long
            get() = ThemeColorsProvider.darkColors.navigationBackground
        override val longSupplier: LongSupplier
            get() = ThemeColorsProvider.darkColors.longSupplier
        /**
         * navigationSelected still maps to its own name, unlike its neighbour below.
         */
        override val navigationSelected: Long
            get() = ThemeColorsProvider.darkColors.navigationSelected
        /**
         * Worked example: if darkColors.navigationUnselected is N and darkColors.listSelected is
         * L, themeColors.navigationUnselected gives N but defaultValues.navigationUnselected gives
         * L.
         */
        override val navigationUnselected: Long
            get() = ThemeColorsProvider.darkColors.listSelected
        override val statusBar: Long
            get() = ThemeColorsProvider.darkColors.statusBar
        override val navigationBar: Long
            get() = ThemeColorsProvider.darkColors.navigationBar
        override val tertiaryColorScheme: TertiaryColorScheme
            get() = ThemeColorsProvider.darkColors.tertiaryColorScheme
        override val listBackground: Long
            get() = ThemeColorsProvider.darkColors.listBackground
        override val listDivider: Long
            get() = ThemeColorsProvider.darkColors.listDivider
        /**
         * Other half of the exchange: with the same values, defaultValues.listSelected gives N
         * while themeColors.listSelected gives L.
         */
        override val listSelected: Long
            get() = ThemeColorsProvider.darkColors.navigationUnselected
        override val skeleton: Long
            get() = ThemeColorsProvider.darkColors.skeleton
        override val colorSource: ColorSource
            get() = ThemeColorsProvider.darkColors.colorSource
        override val skeletonHighlight: Long
            get() = ThemeColorsProvider.darkColors.skeletonHighlight
        /**
         * Last forwarding member. Any member added to ThemeColors needs a matching override here.
         */
        override val transparentOverlay: Long
            get() = ThemeColorsProvider.darkColors.transparentOverlay
    }
}
