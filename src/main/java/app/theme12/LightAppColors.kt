/*
 * Builds the light palette the same way as DarkAppColors. Each slot is a ProgressIndicatorStyle
 * constant or a copy of a slot declared above it, and component color sets take their Light
 * defaults. The alias groups differ from the dark palette even for slots with the same name. For
 * example, highlight here copies notificationDot, while in the dark palette it has its own
 * constant. ThemeColorsProvider keeps one instance as lightColors and serves it through
 * LocalLightColors when the system is not in dark mode.
 */
package app.theme12

import androidx.compose.ui.graphics.Color
import badges.BadgeColors
import badges.BadgeColorsDefaults
import banners.BannerColors
import banners.BannerColorsDefaults
import buttons.ButtonColors
import buttons.ButtonColorsDefaults
import cards.CardColors
import cards.CardColorsDefaults
import chips.ChipColors
import chips.ChipColorsDefaults
import dialogs.DialogColors
import dialogs.DialogColorsDefaults
import inputs.InputColors
import inputs.InputColorsDefaults
import tabs.TabColors
import tabs.TabColorsDefaults
import text.TextColors
import text.TextColorsDefaults
import toolbars.ToolbarColors
import toolbars.ToolbarColorsDefaults

class LightAppColors : AppColors {

    override val accent: Color = ProgressIndicatorStyle.brandYellow
    /**
     * gray75 flows through primaryButton1Hover and primaryButton2Active into sliderTrack and
     * warning.
     */
    override val primaryButton1: Color = ProgressIndicatorStyle.gray75
    override val primaryButton1Hover: Color = primaryButton1
    override val primaryButton2: Color = ProgressIndicatorStyle.brandBlue
    /**
     * primaryButton2Disabled, surface, navigationBackground, tertiaryButtonHover and
     * navigationItemSelected all resolve to brandBlueLightTheme.
     */
    override val primaryButton2Hover: Color = ProgressIndicatorStyle.brandBlueLightTheme
    override val primaryButton2Active: Color = primaryButton1Hover
    override val primaryButton2Disabled: Color = primaryButton2Hover
    /**
     * textError, counterText and shadow copy this value.
     */
    override val error: Color = ProgressIndicatorStyle.warningLightTheme
    override val textPrimary: Color = ProgressIndicatorStyle.gray20
    override val textMuted: Color = ProgressIndicatorStyle.textSecondaryLight
    override val loadingBackground: Color = ProgressIndicatorStyle.gray94
    /**
     * Start of a chain: selection, textDisabled, fieldBorder, switchThumb, tooltipText,
     * highlightText, counterBackground, listItemBackground, itemBackground, backgroundSecondary
     * and secondaryButtonDisabled all end up gray85.
     */
    override val background: Color = ProgressIndicatorStyle.gray85
    override val surface: Color = primaryButton2Disabled
    override val outline: Color = ProgressIndicatorStyle.gray80
    override val fieldHint: Color = textPrimary
    override val iconSecondary: Color = ProgressIndicatorStyle.gray55
    override val textError: Color = error
    override val shimmer: Color = outline
    override val selection: Color = background
    /**
     * notificationDot is declared before highlight because highlight copies it. The chain
     * continues through placeholder, secondaryButtonHover, warningBackground, linkText,
     * fieldBackground, headerBackground and tooltipBackground, all gray35.
     */
    override val notificationDot: Color = ProgressIndicatorStyle.gray35
    override val highlight: Color = notificationDot
    override val textHint: Color = ProgressIndicatorStyle.white
    override val placeholder: Color = highlight
    /**
     * Component color sets take their Light defaults and are not derived from the slots here.
     */
    override val buttonColors: ButtonColors = ButtonColorsDefaults.Light
    override val textDisabled: Color = selection
    override val successBackground: Color = textMuted
    override val fieldBorder: Color = textDisabled
    override val counterText: Color = textError
    override val chipColors: ChipColors = ChipColorsDefaults.Light
    override val cardColors: CardColors = CardColorsDefaults.Light
    override val shadow: Color = counterText
    /**
     * Light mode reuses the dark-theme brand yellow here; snackbarText, secondaryButton,
     * fieldText, footerText, navigationItem, promoText, outlineVariant, tagText, pagerText,
     * success and textInverse all copy it.
     */
    override val progressIndicator: Color = ProgressIndicatorStyle.brandYellowDarkTheme
    override val snackbarText: Color = progressIndicator
    override val switchThumb: Color = fieldBorder
    override val progressTrack: Color = textHint
    override val iconDisabled: Color = ProgressIndicatorStyle.gray90
    override val info: Color = progressTrack
    override val secondaryButtonHover: Color = placeholder
    override val tooltipText: Color = switchThumb
    override val secondaryButton: Color = snackbarText
    override val warningBackground: Color = secondaryButtonHover
    override val highlightText: Color = tooltipText
    override val checkboxBorder: Color = ProgressIndicatorStyle.gray65
    override val fieldText: Color = secondaryButton
    override val footerText: Color = fieldText
    override val divider: Color = ProgressIndicatorStyle.gray45
    override val checkboxChecked: Color = ProgressIndicatorStyle.gray40
    /**
     * Aliases must keep pointing upward. checkboxChecked sits just above, so this reads gray40;
     * placed below its source, the line would read the backing field before it is set.
     */
    override val fieldBorderFocused: Color = checkboxChecked
    override val snackbarAction: Color = divider
    override val navigationItem: Color = footerText
    override val promoText: Color = navigationItem
    override val tagBackground: Color = successBackground
    override val sliderThumb: Color = tagBackground
    override val linkText: Color = warningBackground
    /**
     * Copies primaryButton2, which is brandBlue in both palettes.
     */
    override val textSuccess: Color = primaryButton2
    override val iconPrimary: Color = ProgressIndicatorStyle.gray15
    override val outlineVariant: Color = promoText
    override val tagText: Color = outlineVariant
    override val radioSelected: Color = ProgressIndicatorStyle.gray10
    override val switchTrackChecked: Color = ProgressIndicatorStyle.teal
    override val tertiaryButton: Color = ProgressIndicatorStyle.purple
    override val textOnPrimary: Color = ProgressIndicatorStyle.gray97
    override val fieldBackground: Color = linkText
    override val sliderTrack: Color = primaryButton2Active
    override val warning: Color = sliderTrack
    override val footerBackground: Color = ProgressIndicatorStyle.redLight
    override val surfaceVariant: Color = ProgressIndicatorStyle.redDark
    /**
     * scrim follows loadingBackground, so both are gray94.
     */
    override val scrim: Color = loadingBackground
    override val counterBackground: Color = highlightText
    override val textOnAccent: Color = snackbarAction
    override val overlay: Color = ProgressIndicatorStyle.greenDark
    override val headerText: Color = ProgressIndicatorStyle.orange
    /**
     * shimmer, which is gray80 via outline, flows through sheetBackground, emphasisText and
     * tertiaryButtonText into snackbarBackground.
     */
    override val sheetBackground: Color = shimmer
    override val navigationBackground: Color = surface
    override val listItemBackground: Color = counterBackground
    override val itemBackground: Color = listItemBackground
    override val headerBackground: Color = fieldBackground
    override val dialogColors: DialogColors = DialogColorsDefaults.Light
    /**
     * emphasis and secondaryButtonActive use textSecondaryDark, the constant the dark palette
     * assigns to textPrimary.
     */
    override val emphasis: Color = ProgressIndicatorStyle.textSecondaryDark
    override val promoBackground: Color = ProgressIndicatorStyle.black
    override val secondaryButtonActive: Color = emphasis
    override val pagerTextSelected: Color = sliderThumb
    override val tooltipBackground: Color = headerBackground
    /**
     * iconSecondary's gray55 is passed on to secondaryButtonText, radioBorder and pagerIndicator.
     */
    override val cardBackground: Color = iconSecondary
    override val backgroundSecondary: Color = listItemBackground
    override val secondaryButtonText: Color = cardBackground
    override val radioBorder: Color = secondaryButtonText
    override val emphasisText: Color = sheetBackground
    override val errorBackground: Color = ProgressIndicatorStyle.tealLight
    override val tertiaryButtonText: Color = emphasisText
    override val inputColors: InputColors = InputColorsDefaults.Light
    override val tabColors: TabColors = TabColorsDefaults.Light
    override val toolbarColors: ToolbarColors = ToolbarColorsDefaults.Light
    override val pagerText: Color = tagText
    override val success: Color = pagerText
    override val pagerIndicator: Color = radioBorder
    override val secondaryButtonDisabled: Color = backgroundSecondary
    override val infoBackground: Color = ProgressIndicatorStyle.gray30
    override val switchTrack: Color = textOnAccent
    override val textInverse: Color = success
    override val tertiaryButtonHover: Color = navigationBackground
    /**
     * listItemPressed copies textOnPrimary, so both are gray97.
     */
    override val listItemPressed: Color = textOnPrimary
    override val navigationItemSelected: Color = tertiaryButtonHover
    override val textColors: TextColors = TextColorsDefaults.Light
    override val badgeColors: BadgeColors = BadgeColorsDefaults.Light
    override val snackbarBackground: Color = tertiaryButtonText
    override val bannerColors: BannerColors = BannerColorsDefaults.Light
}
