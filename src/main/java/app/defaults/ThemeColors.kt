/*
 * Supplies the app's light and dark color palettes to Compose and chooses between them when read.
 * ThemeColors builds one LightPalette and one DarkPalette, makes each the default value of its own
 * composition local, and selectPalette reads whichever local matches isDarkTheme(). Each palette
 * fixes its primary, secondary, tertiary and accent tones from BaseColors at construction and
 * forwards every other color through a getter to the shared ColorDefaults. Apart from the tones
 * and the two ink colors, both palettes return the same ColorDefaults values, so most colors do
 * not change with the theme here. selectPalette must be called from a composable, because reading
 * a composition local needs one.
 */
package app.defaults

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import app.functional.isDarkTheme
import app.theme.AppColorScheme
import app.theme.BaseColors
import app.theme.ColorDefaults

/**
 * Holds both palettes and their composition locals as singletons, so every caller reads from the
 * same two palette instances unless a provider higher in the tree supplies a different
 * ColorPalette.
 */
object ThemeColors {
    /**
     * Created once, when ThemeColors is first accessed, and then reused as the default of
     * lightProvider; the BaseColors tones inside it are captured at that moment.
     */
    val lightPalette = LightPalette()
    val darkPalette = DarkPalette()
    /**
     * The lambda is the fallback used when no CompositionLocalProvider supplies this local, so
     * without any provider the light branch yields lightPalette. compositionLocalOf tracks
     * readers, so a newly provided value recomposes only the composables that read .current.
     */
    val lightProvider = compositionLocalOf<ColorPalette> { lightPalette }
    /**
     * Kept as a separate local from lightProvider, so a screen can override the dark palette
     * without touching the light one and the reverse.
     */
    val darkProvider = compositionLocalOf<ColorPalette> { darkPalette }

    // Reads the palette provided for the current light or dark theme.
    @Composable
    fun selectPalette(): ColorPalette {
        // Only the current theme's local is read, so a composable in light mode is not recomposed
        // when only the dark palette's provided value changes.
        if (isDarkTheme()) {
            // Reading .current inside a composable returns the nearest provided value above this
            // call site, or darkPalette if none is provided.
            val palette = darkProvider.current
            return palette
        } else {
            val palette = lightProvider.current
            return palette
        }
    }

    /**
     * Implements both ColorPalette and AppColorScheme with one set of overrides. Its tones are
     * stored values fixed from BaseColors, while every later member is a getter that reads
     * ColorDefaults again on each access.
     */
    class DarkPalette : ColorPalette, AppColorScheme {
        /**
         * A plain initializer, not a getter, so this value is read from BaseColors once, when the
         * palette is constructed, and is not looked up again.
         */
        override val primaryTone = BaseColors.darkPrimary
        override val secondaryTone = BaseColors.darkSecondary
        override val tertiaryTone = BaseColors.darkTertiary
        /**
         * Property initializers run in declaration order, so this must stay below tertiaryTone.
         * Placed above it, it would read the field before tertiaryTone is assigned and keep that
         * uninitialized value. In the dark palette the accent copies the tertiary tone.
         */
        override val accentTone = this.tertiaryTone
        /**
         * Each get() forwards to ColorDefaults on every read rather than caching, so the palette
         * always reports whatever ColorDefaults returns at that moment.
         */
        override val background get() = ColorDefaults.background
        override val backgroundSecondary get() = ColorDefaults.backgroundSecondary
        override val backgroundTertiary get() = ColorDefaults.backgroundTertiary
        override val surface get() = ColorDefaults.surface
        override val surfaceVariant get() = ColorDefaults.surfaceVariant
        override val surfaceElevated get() = ColorDefaults.surfaceElevated
        override val surfaceOverlay get() = ColorDefaults.surfaceOverlay
        override val surfaceInverse get() = ColorDefaults.surfaceInverse
        override val scrim get() = ColorDefaults.scrim
        override val divider get() = ColorDefaults.divider
        override val dividerStrong get() = ColorDefaults.dividerStrong
        override val border get() = ColorDefaults.border
        override val borderStrong get() = ColorDefaults.borderStrong
        override val borderFocused get() = ColorDefaults.borderFocused
        override val outline get() = ColorDefaults.outline
        override val outlineVariant get() = ColorDefaults.outlineVariant
        override val shadow get() = ColorDefaults.shadow
        override val highlight get() = ColorDefaults.highlight
        override val ripple get() = ColorDefaults.ripple
        // The two ink colors swap roles between the light and dark palettes.
        override val content get() = ColorDefaults.inkLight
        /**
         * Always the opposite ink to content, so content and contentInverse differ as long as
         * inkLight and inkDark differ.
         */
        override val contentInverse get() = ColorDefaults.inkDark
        /**
         * Text colors come from ColorDefaults directly rather than from content, so they do not
         * follow the ink swap between the palettes.
         */
        override val textPrimary get() = ColorDefaults.textPrimary
        override val textSecondary get() = ColorDefaults.textSecondary
        /**
         * A grouped color set taken as a whole from ColorDefaults; changing it there changes it
         * for both palettes.
         */
        override val textColors get() = ColorDefaults.textColors
        override val textTertiary get() = ColorDefaults.textTertiary
        override val textDisabled get() = ColorDefaults.textDisabled
        override val textInverse get() = ColorDefaults.textInverse
        override val textLink get() = ColorDefaults.textLink
        /**
         * Button and chip color groups are shared with LightPalette, so a theme-specific button
         * look has to be made in ColorDefaults or by overriding these getters.
         */
        override val buttonColors get() = ColorDefaults.buttonColors
        override val chipColors get() = ColorDefaults.chipColors
        override val textPlaceholder get() = ColorDefaults.textPlaceholder
        override val iconPrimary get() = ColorDefaults.iconPrimary
        override val iconSecondary get() = ColorDefaults.iconSecondary
        override val iconTertiary get() = ColorDefaults.iconTertiary
        override val iconDisabled get() = ColorDefaults.iconDisabled
        override val iconInverse get() = ColorDefaults.iconInverse
        override val iconActive get() = ColorDefaults.iconActive
        /**
         * Status colors come in triples of base, container and on-color, all read from
         * ColorDefaults and the same in both palettes.
         */
        override val success get() = ColorDefaults.success
        override val successContainer get() = ColorDefaults.successContainer
        override val onSuccess get() = ColorDefaults.onSuccess
        override val warning get() = ColorDefaults.warning
        override val warningContainer get() = ColorDefaults.warningContainer
        override val onWarning get() = ColorDefaults.onWarning
        override val error get() = ColorDefaults.error
        override val errorContainer get() = ColorDefaults.errorContainer
        override val onError get() = ColorDefaults.onError
        override val info get() = ColorDefaults.info
        override val infoContainer get() = ColorDefaults.infoContainer
        override val onInfo get() = ColorDefaults.onInfo
        override val disabled get() = ColorDefaults.disabled
        override val disabledContainer get() = ColorDefaults.disabledContainer
        override val onDisabled get() = ColorDefaults.onDisabled
        override val selection get() = ColorDefaults.selection
        override val selectionContainer get() = ColorDefaults.selectionContainer
        override val onSelection get() = ColorDefaults.onSelection
        override val badge get() = ColorDefaults.badge
        override val onBadge get() = ColorDefaults.onBadge
        override val tooltip get() = ColorDefaults.tooltip
        override val onTooltip get() = ColorDefaults.onTooltip
        override val snackbar get() = ColorDefaults.snackbar
        override val onSnackbar get() = ColorDefaults.onSnackbar
        /**
         * Toggle, slider and progress colors are forwarded one by one, each read fresh from
         * ColorDefaults on access.
         */
        override val toggleOn get() = ColorDefaults.toggleOn
        override val toggleOff get() = ColorDefaults.toggleOff
        override val toggleThumb get() = ColorDefaults.toggleThumb
        override val sliderActive get() = ColorDefaults.sliderActive
        override val sliderInactive get() = ColorDefaults.sliderInactive
        override val sliderThumb get() = ColorDefaults.sliderThumb
        override val progressTrack get() = ColorDefaults.progressTrack
        override val progressIndicator get() = ColorDefaults.progressIndicator
        override val inputBackground get() = ColorDefaults.inputBackground
        override val inputBorder get() = ColorDefaults.inputBorder
        override val inputFocusedBorder get() = ColorDefaults.inputFocusedBorder
        override val inputErrorBorder get() = ColorDefaults.inputErrorBorder
        override val inputText get() = ColorDefaults.inputText
        override val inputHint get() = ColorDefaults.inputHint
        override val inputCursor get() = ColorDefaults.inputCursor
        /**
         * The grouped input colors sit beside the individual input colors above; both come from
         * ColorDefaults, so keeping them consistent is ColorDefaults' job.
         */
        override val inputColors get() = ColorDefaults.inputColors
        override val navigationBar get() = ColorDefaults.navigationBar
        override val navigationSelected get() = ColorDefaults.navigationSelected
        override val navigationUnselected get() = ColorDefaults.navigationUnselected
        override val navigationIndicator get() = ColorDefaults.navigationIndicator
        override val tabSelected get() = ColorDefaults.tabSelected
        override val tabUnselected get() = ColorDefaults.tabUnselected
        override val tabIndicator get() = ColorDefaults.tabIndicator
        override val topBar get() = ColorDefaults.topBar
        override val onTopBar get() = ColorDefaults.onTopBar
        override val bottomSheet get() = ColorDefaults.bottomSheet
        override val bottomSheetHandle get() = ColorDefaults.bottomSheetHandle
        override val dialog get() = ColorDefaults.dialog
        /**
         * Dialog, list and switch color groups are forwarded unchanged, matching the light
         * palette's entries.
         */
        override val dialogColors get() = ColorDefaults.dialogColors
        override val listColors get() = ColorDefaults.listColors
        override val switchColors get() = ColorDefaults.switchColors
        override val card get() = ColorDefaults.card
        override val cardBorder get() = ColorDefaults.cardBorder
        override val menu get() = ColorDefaults.menu
        override val menuItemPressed get() = ColorDefaults.menuItemPressed
        override val skeleton get() = ColorDefaults.skeleton
        override val skeletonHighlight get() = ColorDefaults.skeletonHighlight
        override val favorite get() = ColorDefaults.favorite
        override val rating get() = ColorDefaults.rating
        override val online get() = ColorDefaults.online
        override val offline get() = ColorDefaults.offline
        /**
         * iconColors and tabColors are grouped sets read from ColorDefaults, separate from the
         * single icon and tab colors listed earlier.
         */
        override val iconColors get() = ColorDefaults.iconColors
        override val tabColors get() = ColorDefaults.tabColors
        override val overlay get() = ColorDefaults.overlay
        /**
         * Last member of the dark palette; like every getter since background, it returns exactly
         * what the light palette's chartColors returns.
         */
        override val chartColors get() = ColorDefaults.chartColors
    }

    /**
     * Mirrors DarkPalette member for member. It differs only in the BaseColors tones it stores, in
     * which tone serves as the accent, and in the order of the two ink colors.
     */
    class LightPalette : ColorPalette, AppColorScheme {
        /**
         * Read from BaseColors once at construction, like the dark palette's tones, so later
         * changes to BaseColors do not reach this stored value.
         */
        override val primaryTone = BaseColors.lightPrimary
        override val secondaryTone = BaseColors.lightSecondary
        override val tertiaryTone = BaseColors.lightTertiary
        /**
         * Must stay below secondaryTone for the same declaration-order reason as in DarkPalette.
         * In the light palette the accent copies the secondary tone rather than the tertiary one.
         */
        override val accentTone = this.secondaryTone
        override val background get() = ColorDefaults.background
        override val backgroundSecondary get() = ColorDefaults.backgroundSecondary
        override val backgroundTertiary get() = ColorDefaults.backgroundTertiary
        override val surface get() = ColorDefaults.surface
        override val surfaceVariant get() = ColorDefaults.surfaceVariant
        override val surfaceElevated get() = ColorDefaults.surfaceElevated
        override val surfaceOverlay get() = ColorDefaults.surfaceOverlay
        override val surfaceInverse get() = ColorDefaults.surfaceInverse
        override val scrim get() = ColorDefaults.scrim
        override val divider get() = ColorDefaults.divider
        override val dividerStrong get() = ColorDefaults.dividerStrong
        override val border get() = ColorDefaults.border
        override val borderStrong get() = ColorDefaults.borderStrong
        override val borderFocused get() = ColorDefaults.borderFocused
        override val outline get() = ColorDefaults.outline
        override val outlineVariant get() = ColorDefaults.outlineVariant
        override val shadow get() = ColorDefaults.shadow
        override val highlight get() = ColorDefaults.highlight
        override val ripple get() = ColorDefaults.ripple
        /**
         * inkDark serves as content here and inkLight as its inverse, the reverse of DarkPalette's
         * content pair.
         */
        override val content get() = ColorDefaults.inkDark
        override val contentInverse get() = ColorDefaults.inkLight
        /**
         * Text colors are identical to the dark palette's because both read the same ColorDefaults
         * members.
         */
        override val textPrimary get() = ColorDefaults.textPrimary
        override val textSecondary get() = ColorDefaults.textSecondary
        override val textColors get() = ColorDefaults.textColors
        override val textTertiary get() = ColorDefaults.textTertiary
        override val textDisabled get() = ColorDefaults.textDisabled
        override val textInverse get() = ColorDefaults.textInverse
        override val textLink get() = ColorDefaults.textLink
        /**
         * Same button and chip groups as DarkPalette, read fresh on each access.
         */
        override val buttonColors get() = ColorDefaults.buttonColors
        override val chipColors get() = ColorDefaults.chipColors
        override val textPlaceholder get() = ColorDefaults.textPlaceholder
        override val iconPrimary get() = ColorDefaults.iconPrimary
        override val iconSecondary get() = ColorDefaults.iconSecondary
        override val iconTertiary get() = ColorDefaults.iconTertiary
        override val iconDisabled get() = ColorDefaults.iconDisabled
        override val iconInverse get() = ColorDefaults.iconInverse
        override val iconActive get() = ColorDefaults.iconActive
        override val success get() = ColorDefaults.success
        override val successContainer get() = ColorDefaults.successContainer
        override val onSuccess get() = ColorDefaults.onSuccess
        override val warning get() = ColorDefaults.warning
        override val warningContainer get() = ColorDefaults.warningContainer
        override val onWarning get() = ColorDefaults.onWarning
        override val error get() = ColorDefaults.error
        override val errorContainer get() = ColorDefaults.errorContainer
        override val onError get() = ColorDefaults.onError
        override val info get() = ColorDefaults.info
        override val infoContainer get() = ColorDefaults.infoContainer
        override val onInfo get() = ColorDefaults.onInfo
        override val disabled get() = ColorDefaults.disabled
        override val disabledContainer get() = ColorDefaults.disabledContainer
        override val onDisabled get() = ColorDefaults.onDisabled
        override val selection get() = ColorDefaults.selection
        override val selectionContainer get() = ColorDefaults.selectionContainer
        override val onSelection get() = ColorDefaults.onSelection
        override val badge get() = ColorDefaults.badge
        override val onBadge get() = ColorDefaults.onBadge
        override val tooltip get() = ColorDefaults.tooltip
        override val onTooltip get() = ColorDefaults.onTooltip
        override val snackbar get() = ColorDefaults.snackbar
        override val onSnackbar get() = ColorDefaults.onSnackbar
        override val toggleOn get() = ColorDefaults.toggleOn
        override val toggleOff get() = ColorDefaults.toggleOff
        override val toggleThumb get() = ColorDefaults.toggleThumb
        override val sliderActive get() = ColorDefaults.sliderActive
        override val sliderInactive get() = ColorDefaults.sliderInactive
        override val sliderThumb get() = ColorDefaults.sliderThumb
        override val progressTrack get() = ColorDefaults.progressTrack
        override val progressIndicator get() = ColorDefaults.progressIndicator
        override val inputBackground get() = ColorDefaults.inputBackground
        override val inputBorder get() = ColorDefaults.inputBorder
        override val inputFocusedBorder get() = ColorDefaults.inputFocusedBorder
        override val inputErrorBorder get() = ColorDefaults.inputErrorBorder
        override val inputText get() = ColorDefaults.inputText
        override val inputHint get() = ColorDefaults.inputHint
        override val inputCursor get() = ColorDefaults.inputCursor
        /**
         * Same grouped input colors as DarkPalette; any difference between themes would need to be
         * added here or in ColorDefaults.
         */
        override val inputColors get() = ColorDefaults.inputColors
        override val navigationBar get() = ColorDefaults.navigationBar
        override val navigationSelected get() = ColorDefaults.navigationSelected
        override val navigationUnselected get() = ColorDefaults.navigationUnselected
        override val navigationIndicator get() = ColorDefaults.navigationIndicator
        override val tabSelected get() = ColorDefaults.tabSelected
        override val tabUnselected get() = ColorDefaults.tabUnselected
        override val tabIndicator get() = ColorDefaults.tabIndicator
        override val topBar get() = ColorDefaults.topBar
        override val onTopBar get() = ColorDefaults.onTopBar
        override val bottomSheet get() = ColorDefaults.bottomSheet
        override val bottomSheetHandle get() = ColorDefaults.bottomSheetHandle
        override val dialog get() = ColorDefaults.dialog
        override val dialogColors get() = ColorDefaults.dialogColors
        override val listColors get() = ColorDefaults.listColors
        override val switchColors get() = ColorDefaults.switchColors
        override val card get() = ColorDefaults.card
        override val cardBorder get() = ColorDefaults.cardBorder
        override val menu get() = ColorDefaults.menu
        override val menuItemPressed get() = ColorDefaults.menuItemPressed
        override val skeleton get() = ColorDefaults.skeleton
        override val skeletonHighlight get() = ColorDefaults.skeletonHighlight
        override val favorite get() = ColorDefaults.favorite
        override val rating get() = ColorDefaults.rating
        override val online get() = ColorDefaults.online
        override val offline get() = ColorDefaults.offline
        override val iconColors get() = ColorDefaults.iconColors
        override val tabColors get() = ColorDefaults.tabColors
        override val overlay get() = ColorDefaults.overlay
        /**
         * Final member; like every getter from background onward, it forwards to the same
         * ColorDefaults value as the dark palette.
         */
        override val chartColors get() = ColorDefaults.chartColors
    }
}
