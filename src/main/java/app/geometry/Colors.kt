/*
 * Holds the app's two color palettes, light and dark, and the Compose plumbing that picks one
 * during composition. LightColors and DarkColors each implement MetricsSpec and ColorPalette
 * purely through getters that forward to ThemeColors, ColorScheme or a d1_2.b call, so neither
 * class stores any state. One instance of each sits behind its own static composition local.
 * currentColors chooses a local from isDarkTheme() and returns whatever value is in scope: the
 * matching instance, unless a provider overrides it. TextStyles reads its text color through
 * currentColors in the same way.
 */
package app.geometry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.avatar.AvatarColors
import app.banner.BannerColors
import app.button.ButtonColors
import app.card.CardColors
import app.chart.ChartColors
import app.chip.ChipColors
import app.functional.isDarkTheme
import app.gradient.GradientColors
import app.input.InputColors
import app.list.ListColors
import app.tag.TagColors
import app.theme12.ColorPalette
import app.theme.ThemeColors
import app.graphics.d1_2

/**
 * Kotlin object: its properties are initialized once, on first access to Colors, so each palette
 * instance is created only once per process.
 */
object Colors {
    /**
     * Shared light palette instance; it has only getters and no fields, so the one instance can be
     * handed to every composition.
     */
    val lightColors = LightColors()
    /**
     * Declared above the composition locals. Object properties initialize in declaration order, so
     * both instances exist before the locals that return them are built.
     */
    val darkColors = DarkColors()

    /**
     * A static local: providing a new value invalidates all content under the provider rather than
     * tracking individual reads. It is typed as MetricsSpec, so readers see only that interface
     * even though the instance also implements ColorPalette. With no provider in scope, .current
     * yields lightColors.
     */
    val localLightColors = staticCompositionLocalOf<MetricsSpec> { lightColors }
    /**
     * A separate local for the dark palette, so a subtree can override light and dark
     * independently; currentColors decides which of the two is actually read.
     */
    val localDarkColors = staticCompositionLocalOf<MetricsSpec> { darkColors }

    /**
     * Light palette. Every member is a custom getter with no backing field, so each access reads
     * ThemeColors or ColorScheme, or calls d1_2.b, at that moment. Members backed by ColorScheme
     * use the same ColorScheme member in both palettes. Light and dark can therefore differ only
     * in members that read ThemeColors, in divider and in the icon pair that DarkColors swaps.
     */
    @Suppress("LongMethod")
    class LightColors : MetricsSpec, ColorPalette {
        /**
         * One of the members whose value changes with the palette: graphite here, pearl in
         * DarkColors.
         */
        override val contentPrimary: Color get() = ThemeColors.graphite
        /**
         * Like most members, this forwards to the ColorScheme member of the same name, and
         * DarkColors forwards it identically. Changing such a token therefore means changing
         * ColorScheme, not either palette class.
         */
        override val bottomSheetHandle: Color get() = ColorScheme.bottomSheetHandle
        /**
         * Passes ThemeColors.black and 0.2f to d1_2.b. outlineSubtle makes the identical call, and
         * DarkColors repeats both calls unchanged, so all four members share one expression.
         */
        override val contentSubtle: Color get() = d1_2.b(ThemeColors.black, 0.2f)
        override val tabSelected: Color get() = ColorScheme.tabSelected
        override val contentSecondary: Color get() = ThemeColors.pewter
        override val overlayLight: Color get() = ColorScheme.overlayLight
        /**
         * Component color groups like this one (button, card, chart, avatar, gradient, list, chip,
         * tag and banner as well) come from ColorScheme as whole objects and are shared by both
         * palettes.
         */
        override val inputColors: InputColors get() = ColorScheme.inputColors
        override val progressIndicator: Color get() = ColorScheme.progressIndicator
        override val snackbarBackground: Color get() = ColorScheme.snackbarBackground
        override val textLink: Color get() = ColorScheme.textLink
        override val successBackground: Color get() = ColorScheme.successBackground
        override val checkboxChecked: Color get() = ColorScheme.checkboxChecked
        override val outlineSubtle: Color get() = d1_2.b(ThemeColors.black, 0.2f)
        override val backgroundInverse: Color get() = ColorScheme.backgroundInverse
        override val dividerPrimary: Color get() = ColorScheme.dividerPrimary
        override val scrim: Color get() = ColorScheme.scrim
        override val infoSecondary: Color get() = ColorScheme.infoSecondary
        /**
         * onSurface is graphite here, matching contentPrimary. In DarkColors the two split:
         * onSurface becomes silver and contentPrimary becomes pearl.
         */
        override val onSurface: Color get() = ThemeColors.graphite
        /**
         * surface, background and card all resolve to white in this palette. DarkColors maps
         * surface and background to midnight but card to onyx, so card differs from surface only
         * in the dark palette.
         */
        override val surface: Color get() = ThemeColors.white
        override val textInverse: Color get() = ColorScheme.textInverse
        override val tooltipBackground: Color get() = ColorScheme.tooltipBackground
        override val surfaceHighlight: Color get() = ColorScheme.surfaceHighlight
        /**
         * surfaceVariant and containerVariant both use ivory here, while container and
         * elevatedSurface use cloud. In DarkColors, surfaceVariant follows surface (midnight) and
         * containerVariant follows container (onyx).
         */
        override val surfaceVariant: Color get() = ThemeColors.ivory
        override val iconTertiary: Color get() = ColorScheme.iconTertiary
        override val badgeBackground: Color get() = ColorScheme.badgeBackground
        override val tagColors: TagColors get() = ColorScheme.tagColors
        override val snackbarAction: Color get() = ColorScheme.snackbarAction
        override val sliderInactiveTrack: Color get() = ColorScheme.sliderInactiveTrack
        override val dividerSecondary: Color get() = ColorScheme.dividerSecondary
        override val bottomSheetBackground: Color get() = ColorScheme.bottomSheetBackground
        /**
         * primary changes from cobalt here to azure in DarkColors, while onPrimary stays white in
         * both palettes.
         */
        override val primary: Color get() = ThemeColors.cobalt
        override val background: Color get() = ThemeColors.white
        override val warningBackground: Color get() = ColorScheme.warningBackground
        override val ratingStar: Color get() = ColorScheme.ratingStar
        override val accentTertiary: Color get() = ColorScheme.accentTertiary
        override val shadow: Color get() = ColorScheme.shadow
        /**
         * outline and outlineVariant read mist in both palettes; DarkColors also uses mist for
         * divider.
         */
        override val outline: Color get() = ThemeColors.mist
        override val buttonColors: ButtonColors get() = ColorScheme.buttonColors
        override val errorPrimary: Color get() = ColorScheme.errorPrimary
        override val warningSecondary: Color get() = ColorScheme.warningSecondary
        override val backgroundElevated: Color get() = ColorScheme.backgroundElevated
        override val toolbarBackground: Color get() = ColorScheme.toolbarBackground
        override val searchBarContent: Color get() = ColorScheme.searchBarContent
        override val dialogContent: Color get() = ColorScheme.dialogContent
        override val switchTrackOn: Color get() = ColorScheme.switchTrackOn
        override val selectionHandle: Color get() = ColorScheme.selectionHandle
        override val listItemBackground: Color get() = ColorScheme.listItemBackground
        override val listItemSelected: Color get() = ColorScheme.listItemSelected
        override val borderFocused: Color get() = ColorScheme.borderFocused
        override val container: Color get() = ThemeColors.cloud
        override val checkmark: Color get() = ColorScheme.checkmark
        override val errorSecondary: Color get() = ColorScheme.errorSecondary
        override val menuDivider: Color get() = ColorScheme.menuDivider
        override val warningPrimary: Color get() = ColorScheme.warningPrimary
        override val cardColors: CardColors get() = ColorScheme.cardColors
        override val containerVariant: Color get() = ThemeColors.ivory
        override val placeholder: Color get() = ColorScheme.placeholder
        override val switchTrackOff: Color get() = ColorScheme.switchTrackOff
        override val sliderThumb: Color get() = ColorScheme.sliderThumb
        override val borderSecondary: Color get() = ColorScheme.borderSecondary
        override val iconDisabled: Color get() = ColorScheme.iconDisabled
        override val selectionBackground: Color get() = ColorScheme.selectionBackground
        override val iconPrimary: Color get() = ColorScheme.iconPrimary
        override val tooltipContent: Color get() = ColorScheme.tooltipContent
        override val chartColors: ChartColors get() = ColorScheme.chartColors
        override val navigationBackground: Color get() = ColorScheme.navigationBackground
        override val progressTrack: Color get() = ColorScheme.progressTrack
        override val radioSelected: Color get() = ColorScheme.radioSelected
        override val backgroundSecondary: Color get() = ColorScheme.backgroundSecondary
        /**
         * onBackground, onContainer, onCard and onAccent are all charcoal here. In DarkColors the
         * first three become snow, and onAccent stays charcoal.
         */
        override val onBackground: Color get() = ThemeColors.charcoal
        override val infoBackground: Color get() = ColorScheme.infoBackground
        override val backgroundTertiary: Color get() = ColorScheme.backgroundTertiary
        override val tabUnselected: Color get() = ColorScheme.tabUnselected
        override val skeletonBase: Color get() = ColorScheme.skeletonBase
        override val focusRing: Color get() = ColorScheme.focusRing
        override val textTertiary: Color get() = ColorScheme.textTertiary
        override val radioUnselected: Color get() = ColorScheme.radioUnselected
        override val textSecondary: Color get() = ColorScheme.textSecondary
        override val textPrimary: Color get() = ColorScheme.textPrimary
        override val avatarColors: AvatarColors get() = ColorScheme.avatarColors
        override val backgroundPrimary: Color get() = ColorScheme.backgroundPrimary
        override val dialogBackground: Color get() = ColorScheme.dialogBackground
        override val sliderActiveTrack: Color get() = ColorScheme.sliderActiveTrack
        override val accentPrimary: Color get() = ColorScheme.accentPrimary
        /**
         * error is crimson in both palettes and reads ThemeColors directly. The nearby
         * errorPrimary, errorSecondary and errorBackground members come from ColorScheme instead.
         */
        override val error: Color get() = ThemeColors.crimson
        override val textDisabled: Color get() = ColorScheme.textDisabled
        override val snackbarContent: Color get() = ColorScheme.snackbarContent
        override val successSecondary: Color get() = ColorScheme.successSecondary
        /**
         * card is white here, the same as surface and background; it only diverges from them in
         * DarkColors.
         */
        override val card: Color get() = ThemeColors.white
        override val accentSecondary: Color get() = ColorScheme.accentSecondary
        override val surfaceSecondary: Color get() = ColorScheme.surfaceSecondary
        override val cursor: Color get() = ColorScheme.cursor
        /**
         * divider is derived through d1_2.b from black with 0.16f, a different number from the
         * 0.2f used by contentSubtle and outlineSubtle. DarkColors does not make this call and
         * returns ThemeColors.mist directly.
         */
        override val divider: Color get() = d1_2.b(ThemeColors.black, 0.16f)
        override val successPrimary: Color get() = ColorScheme.successPrimary
        override val switchThumbOff: Color get() = ColorScheme.switchThumbOff
        override val infoPrimary: Color get() = ColorScheme.infoPrimary
        override val overlayDark: Color get() = ColorScheme.overlayDark
        override val surfacePressed: Color get() = ColorScheme.surfacePressed
        override val menuBackground: Color get() = ColorScheme.menuBackground
        override val switchThumbOn: Color get() = ColorScheme.switchThumbOn
        override val outlineVariant: Color get() = ThemeColors.mist
        override val checkboxUnchecked: Color get() = ColorScheme.checkboxUnchecked
        override val onContainer: Color get() = ThemeColors.charcoal
        override val badgeContent: Color get() = ColorScheme.badgeContent
        /**
         * secondary is amber in both palettes.
         */
        override val secondary: Color get() = ThemeColors.amber
        /**
         * elevatedSurface equals container (cloud) here; DarkColors separates them, using slate
         * against onyx.
         */
        override val elevatedSurface: Color get() = ThemeColors.cloud
        override val searchBarBackground: Color get() = ColorScheme.searchBarBackground
        override val gradientColors: GradientColors get() = ColorScheme.gradientColors
        override val onPrimary: Color get() = ThemeColors.white
        override val listItemPressed: Color get() = ColorScheme.listItemPressed
        override val toolbarContent: Color get() = ColorScheme.toolbarContent
        override val tabIndicator: Color get() = ColorScheme.tabIndicator
        override val rippleColor: Color get() = ColorScheme.rippleColor
        override val borderPrimary: Color get() = ColorScheme.borderPrimary
        override val listColors: ListColors get() = ColorScheme.listColors
        override val iconSecondary: Color get() = ColorScheme.iconSecondary
        /**
         * Reads ColorScheme.iconActive straight through. DarkColors maps this member to
         * ColorScheme.iconInactive instead, so any change here must be weighed against that cross
         * mapping.
         */
        override val iconActive: Color get() = ColorScheme.iconActive
        override val errorBackground: Color get() = ColorScheme.errorBackground
        override val onCard: Color get() = ThemeColors.charcoal
        override val navigationSelected: Color get() = ColorScheme.navigationSelected
        override val onAccent: Color get() = ThemeColors.charcoal
        override val chipColors: ChipColors get() = ColorScheme.chipColors
        override val menuContent: Color get() = ColorScheme.menuContent
        override val surfaceTertiary: Color get() = ColorScheme.surfaceTertiary
        /**
         * The light mapping of iconInactive is direct as well; keep it paired with iconActive when
         * changing either one.
         */
        override val iconInactive: Color get() = ColorScheme.iconInactive
        override val navigationUnselected: Color get() = ColorScheme.navigationUnselected
        override val bannerColors: BannerColors get() = ColorScheme.bannerColors
        override val surfacePrimary: Color get() = ColorScheme.surfacePrimary
        /**
         * Both palette classes list the same members in the same order, so comparing them line by
         * line shows which tokens differ between themes.
         */
        override val skeletonHighlight: Color get() = ColorScheme.skeletonHighlight
    }

    /**
     * Dark palette with the same members, in the same order, as LightColors. Only the
     * ThemeColors-backed members, divider and the iconActive/iconInactive pair can return
     * something different from the light palette. Every other member forwards to the same
     * ColorScheme member, so it yields whatever ColorScheme yields in either theme.
     */
    @Suppress("LongMethod")
    class DarkColors : MetricsSpec, ColorPalette {
        /**
         * pearl replaces graphite; contentSecondary below likewise moves from pewter to silver.
         */
        override val contentPrimary: Color get() = ThemeColors.pearl
        override val bottomSheetHandle: Color get() = ColorScheme.bottomSheetHandle
        /**
         * The same d1_2.b call on ThemeColors.black with 0.2f as in the light palette;
         * outlineSubtle repeats it.
         */
        override val contentSubtle: Color get() = d1_2.b(ThemeColors.black, 0.2f)
        override val tabSelected: Color get() = ColorScheme.tabSelected
        override val contentSecondary: Color get() = ThemeColors.silver
        override val overlayLight: Color get() = ColorScheme.overlayLight
        override val inputColors: InputColors get() = ColorScheme.inputColors
        override val progressIndicator: Color get() = ColorScheme.progressIndicator
        override val snackbarBackground: Color get() = ColorScheme.snackbarBackground
        override val textLink: Color get() = ColorScheme.textLink
        override val successBackground: Color get() = ColorScheme.successBackground
        override val checkboxChecked: Color get() = ColorScheme.checkboxChecked
        override val outlineSubtle: Color get() = d1_2.b(ThemeColors.black, 0.2f)
        override val backgroundInverse: Color get() = ColorScheme.backgroundInverse
        override val dividerPrimary: Color get() = ColorScheme.dividerPrimary
        override val scrim: Color get() = ColorScheme.scrim
        override val infoSecondary: Color get() = ColorScheme.infoSecondary
        /**
         * onSurface uses silver here, the same value as contentSecondary, whereas in the light
         * palette it matched contentPrimary.
         */
        override val onSurface: Color get() = ThemeColors.silver
        /**
         * surface, surfaceVariant and background all map to midnight in this palette.
         */
        override val surface: Color get() = ThemeColors.midnight
        override val textInverse: Color get() = ColorScheme.textInverse
        override val tooltipBackground: Color get() = ColorScheme.tooltipBackground
        override val surfaceHighlight: Color get() = ColorScheme.surfaceHighlight
        override val surfaceVariant: Color get() = ThemeColors.midnight
        override val iconTertiary: Color get() = ColorScheme.iconTertiary
        override val badgeBackground: Color get() = ColorScheme.badgeBackground
        override val tagColors: TagColors get() = ColorScheme.tagColors
        override val snackbarAction: Color get() = ColorScheme.snackbarAction
        override val sliderInactiveTrack: Color get() = ColorScheme.sliderInactiveTrack
        override val dividerSecondary: Color get() = ColorScheme.dividerSecondary
        override val bottomSheetBackground: Color get() = ColorScheme.bottomSheetBackground
        /**
         * azure replaces cobalt, while onPrimary below still returns white, as in the light
         * palette.
         */
        override val primary: Color get() = ThemeColors.azure
        override val background: Color get() = ThemeColors.midnight
        override val warningBackground: Color get() = ColorScheme.warningBackground
        override val ratingStar: Color get() = ColorScheme.ratingStar
        override val accentTertiary: Color get() = ColorScheme.accentTertiary
        override val shadow: Color get() = ColorScheme.shadow
        override val outline: Color get() = ThemeColors.mist
        override val buttonColors: ButtonColors get() = ColorScheme.buttonColors
        override val errorPrimary: Color get() = ColorScheme.errorPrimary
        override val warningSecondary: Color get() = ColorScheme.warningSecondary
        override val backgroundElevated: Color get() = ColorScheme.backgroundElevated
        override val toolbarBackground: Color get() = ColorScheme.toolbarBackground
        override val searchBarContent: Color get() = ColorScheme.searchBarContent
        override val dialogContent: Color get() = ColorScheme.dialogContent
        override val switchTrackOn: Color get() = ColorScheme.switchTrackOn
        override val selectionHandle: Color get() = ColorScheme.selectionHandle
        override val listItemBackground: Color get() = ColorScheme.listItemBackground
        override val listItemSelected: Color get() = ColorScheme.listItemSelected
        override val borderFocused: Color get() = ColorScheme.borderFocused
        /**
         * container, containerVariant and card all map to onyx in this palette, while
         * elevatedSurface uses slate.
         */
        override val container: Color get() = ThemeColors.onyx
        override val checkmark: Color get() = ColorScheme.checkmark
        override val errorSecondary: Color get() = ColorScheme.errorSecondary
        override val menuDivider: Color get() = ColorScheme.menuDivider
        override val warningPrimary: Color get() = ColorScheme.warningPrimary
        override val cardColors: CardColors get() = ColorScheme.cardColors
        override val containerVariant: Color get() = ThemeColors.onyx
        override val placeholder: Color get() = ColorScheme.placeholder
        override val switchTrackOff: Color get() = ColorScheme.switchTrackOff
        override val sliderThumb: Color get() = ColorScheme.sliderThumb
        override val borderSecondary: Color get() = ColorScheme.borderSecondary
        override val iconDisabled: Color get() = ColorScheme.iconDisabled
        override val selectionBackground: Color get() = ColorScheme.selectionBackground
        override val iconPrimary: Color get() = ColorScheme.iconPrimary
        override val tooltipContent: Color get() = ColorScheme.tooltipContent
        override val chartColors: ChartColors get() = ColorScheme.chartColors
        override val navigationBackground: Color get() = ColorScheme.navigationBackground
        override val progressTrack: Color get() = ColorScheme.progressTrack
        override val radioSelected: Color get() = ColorScheme.radioSelected
        override val backgroundSecondary: Color get() = ColorScheme.backgroundSecondary
        /**
         * Switches to snow in dark mode, like onCard and onContainer; onBackground is inverted
         * from the light palette's charcoal.
         */
        override val onBackground: Color get() = ThemeColors.snow
        override val infoBackground: Color get() = ColorScheme.infoBackground
        override val backgroundTertiary: Color get() = ColorScheme.backgroundTertiary
        override val tabUnselected: Color get() = ColorScheme.tabUnselected
        override val skeletonBase: Color get() = ColorScheme.skeletonBase
        override val focusRing: Color get() = ColorScheme.focusRing
        override val textTertiary: Color get() = ColorScheme.textTertiary
        override val radioUnselected: Color get() = ColorScheme.radioUnselected
        override val textSecondary: Color get() = ColorScheme.textSecondary
        override val textPrimary: Color get() = ColorScheme.textPrimary
        override val avatarColors: AvatarColors get() = ColorScheme.avatarColors
        override val backgroundPrimary: Color get() = ColorScheme.backgroundPrimary
        override val dialogBackground: Color get() = ColorScheme.dialogBackground
        override val sliderActiveTrack: Color get() = ColorScheme.sliderActiveTrack
        override val accentPrimary: Color get() = ColorScheme.accentPrimary
        /**
         * error stays crimson, unchanged from the light palette.
         */
        override val error: Color get() = ThemeColors.crimson
        override val textDisabled: Color get() = ColorScheme.textDisabled
        override val snackbarContent: Color get() = ColorScheme.snackbarContent
        override val successSecondary: Color get() = ColorScheme.successSecondary
        /**
         * card matches container here, whereas in the light palette it matched surface and
         * background (white).
         */
        override val card: Color get() = ThemeColors.onyx
        override val accentSecondary: Color get() = ColorScheme.accentSecondary
        override val surfaceSecondary: Color get() = ColorScheme.surfaceSecondary
        override val cursor: Color get() = ColorScheme.cursor
        /**
         * divider uses mist directly, the same value as outline and outlineVariant, instead of the
         * d1_2.b-derived value the light palette returns.
         */
        override val divider: Color get() = ThemeColors.mist
        override val successPrimary: Color get() = ColorScheme.successPrimary
        override val switchThumbOff: Color get() = ColorScheme.switchThumbOff
        override val infoPrimary: Color get() = ColorScheme.infoPrimary
        override val overlayDark: Color get() = ColorScheme.overlayDark
        override val surfacePressed: Color get() = ColorScheme.surfacePressed
        override val menuBackground: Color get() = ColorScheme.menuBackground
        override val switchThumbOn: Color get() = ColorScheme.switchThumbOn
        override val outlineVariant: Color get() = ThemeColors.mist
        override val checkboxUnchecked: Color get() = ColorScheme.checkboxUnchecked
        override val onContainer: Color get() = ThemeColors.snow
        override val badgeContent: Color get() = ColorScheme.badgeContent
        override val secondary: Color get() = ThemeColors.amber
        /**
         * elevatedSurface uses slate, distinct from container (onyx); in the light palette the two
         * coincide as cloud.
         */
        override val elevatedSurface: Color get() = ThemeColors.slate
        override val searchBarBackground: Color get() = ColorScheme.searchBarBackground
        override val gradientColors: GradientColors get() = ColorScheme.gradientColors
        /**
         * onPrimary does not change with the theme: both palettes return ThemeColors.white.
         */
        override val onPrimary: Color get() = ThemeColors.white
        override val listItemPressed: Color get() = ColorScheme.listItemPressed
        override val toolbarContent: Color get() = ColorScheme.toolbarContent
        override val tabIndicator: Color get() = ColorScheme.tabIndicator
        override val rippleColor: Color get() = ColorScheme.rippleColor
        override val borderPrimary: Color get() = ColorScheme.borderPrimary
        override val listColors: ListColors get() = ColorScheme.listColors
        override val iconSecondary: Color get() = ColorScheme.iconSecondary
        // The dark palette swaps the active and inactive icon tokens.
        override val iconActive: Color get() = ColorScheme.iconInactive
        override val errorBackground: Color get() = ColorScheme.errorBackground
        override val onCard: Color get() = ThemeColors.snow
        override val navigationSelected: Color get() = ColorScheme.navigationSelected
        /**
         * onAccent and onPrimary keep their light-palette values (charcoal and white), unlike the
         * on* members that switch to snow.
         */
        override val onAccent: Color get() = ThemeColors.charcoal
        override val chipColors: ChipColors get() = ColorScheme.chipColors
        override val menuContent: Color get() = ColorScheme.menuContent
        override val surfaceTertiary: Color get() = ColorScheme.surfaceTertiary
        /**
         * Other half of the swap: reads ColorScheme.iconActive. Changing one side without the
         * other would put both dark icon states on the same ColorScheme token.
         */
        override val iconInactive: Color get() = ColorScheme.iconActive
        override val navigationUnselected: Color get() = ColorScheme.navigationUnselected
        override val bannerColors: BannerColors get() = ColorScheme.bannerColors
        override val surfacePrimary: Color get() = ColorScheme.surfacePrimary
        override val skeletonHighlight: Color get() = ColorScheme.skeletonHighlight
    }

    /**
     * Composable because it reads composition locals and calls isDarkTheme(). It picks a local
     * from the theme flag and returns that local's .current: the nearest provided value, or the
     * default instance. For example, in dark theme with no provider it returns darkColors, so
     * onPrimary yields ThemeColors.white. The result is typed MetricsSpec, so members that exist
     * only on ColorPalette are not reachable without a cast.
     */
    @Composable
    fun currentColors(): MetricsSpec {
        // Only one local is read per call, so a value provided for the other theme's local has no
        // effect until isDarkTheme() flips.
        return if (isDarkTheme()) {
            localDarkColors.current
        } else {
            // Light is the fallback branch: any state in which isDarkTheme() returns false reads
            // the light local.
            localLightColors.current
        }
    }
}
