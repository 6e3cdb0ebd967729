package app.theme12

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

    /**
     * Properties are initialized top to bottom, so an alias must come after the property it
     * copies. A property that reads one declared later gets 0L, not that value.
     */
    override val accent: Long = ProgressIndicatorStyle.brandYellow
    override val primaryButton1: Long = ProgressIndicatorStyle.gray75
    /**
     * Aliases copy the value when the object is built. Changing the source property later in this
     * class does not update its aliases.
     */
    override val primaryButton1Hover: Long = primaryButton1
    override val primaryButton2: Long = ProgressIndicatorStyle.brandBlue
    override val primaryButton2Hover: Long = ProgressIndicatorStyle.brandBlueLightTheme
    /**
     * Resolves through primaryButton1Hover to primaryButton1, so the pressed state matches the
     * first primary button.
     */
    override val primaryButton2Active: Long = primaryButton1Hover
    override val primaryButton2Disabled: Long = primaryButton2Hover
    override val error: Long = ProgressIndicatorStyle.warningLightTheme
    override val textPrimary: Long = ProgressIndicatorStyle.gray20
    override val textMuted: Long = ProgressIndicatorStyle.textSecondaryLight
    override val loadingBackground: Long = ProgressIndicatorStyle.gray94
    override val background: Long = ProgressIndicatorStyle.gray85
    /**
     * Chain: surface to primaryButton2Disabled to primaryButton2Hover gives brandBlueLightTheme.
     */
    override val surface: Long = primaryButton2Disabled
    override val outline: Long = ProgressIndicatorStyle.gray80
    /**
     * Hint text takes the same colour as textPrimary (gray20), so hints and body text look alike
     * in this palette.
     */
    override val fieldHint: Long = textPrimary
    override val iconSecondary: Long = ProgressIndicatorStyle.gray55
    override val textError: Long = error
    override val shimmer: Long = outline
    override val selection: Long = background
    override val notificationDot: Long = ProgressIndicatorStyle.gray35
    override val highlight: Long = notificationDot
    override val textHint: Long = ProgressIndicatorStyle.white
    override val placeholder: Long = highlight
    override val buttonColors: ButtonColors = ButtonColorsDefaults.Light
    /**
     * Resolves through selection to background, so fieldBorder and switchThumb below also end up
     * gray85.
     */
    override val textDisabled: Long = selection
    override val successBackground: Long = textMuted
    override val fieldBorder: Long = textDisabled
    override val counterText: Long = textError
    override val chipColors: ChipColors = ChipColorsDefaults.Light
    override val cardColors: CardColors = CardColorsDefaults.Light
    override val shadow: Long = counterText
    override val progressIndicator: Long = ProgressIndicatorStyle.brandYellowDarkTheme
    /**
     * snackbarText, secondaryButton, fieldText, footerText and navigationItem all resolve to
     * brandYellowDarkTheme through this chain.
     */
    override val snackbarText: Long = progressIndicator
    override val switchThumb: Long = fieldBorder
    /**
     * progressTrack and info resolve to white here.
     */
    override val progressTrack: Long = textHint
    override val iconDisabled: Long = ProgressIndicatorStyle.gray90
    override val info: Long = progressTrack
    override val secondaryButtonHover: Long = placeholder
    override val tooltipText: Long = switchThumb
    override val secondaryButton: Long = snackbarText
    override val warningBackground: Long = secondaryButtonHover
    override val highlightText: Long = tooltipText
    override val checkboxBorder: Long = ProgressIndicatorStyle.gray65
    override val fieldText: Long = secondaryButton
    override val footerText: Long = fieldText
    override val divider: Long = ProgressIndicatorStyle.gray45
    override val checkboxChecked: Long = ProgressIndicatorStyle.gray40
    /**
     * Focused field border and checked checkbox share gray40.
     */
    override val fieldBorderFocused: Long = checkboxChecked
    override val snackbarAction: Long = divider
    override val navigationItem: Long = footerText
    override val promoText: Long = navigationItem
    override val tagBackground: Long = successBackground
    override val sliderThumb: Long = tagBackground
    override val linkText: Long = warningBackground
    override val textSuccess: Long = primaryButton2
    override val iconPrimary: Long = ProgressIndicatorStyle.gray15
    override val outlineVariant: Long = promoText
    override val tagText: Long = outlineVariant
    override val radioSelected: Long = ProgressIndicatorStyle.gray10
    override val switchTrackChecked: Long = ProgressIndicatorStyle.teal
    override val tertiaryButton: Long = ProgressIndicatorStyle.purple
    override val textOnPrimary: Long = ProgressIndicatorStyle.gray97
    override val fieldBackground: Long = linkText
    /**
     * sliderThumb-style chains meet here: sliderTrack and warning resolve through
     * primaryButton1Hover to gray75.
     */
    override val sliderTrack: Long = primaryButton2Active
    override val warning: Long = sliderTrack
    override val footerBackground: Long = ProgressIndicatorStyle.redLight
    /**
     * surfaceVariant is the same colour constant in both palettes.
     */
    override val surfaceVariant: Long = ProgressIndicatorStyle.redDark
    override val scrim: Long = loadingBackground
    override val counterBackground: Long = highlightText
    override val textOnAccent: Long = snackbarAction
    override val overlay: Long = ProgressIndicatorStyle.greenDark
    override val headerText: Long = ProgressIndicatorStyle.orange
    override val sheetBackground: Long = shimmer
    override val navigationBackground: Long = surface
    override val listItemBackground: Long = counterBackground
    override val headerBackground: Long = fieldBackground
    override val dialogColors: DialogColors = DialogColorsDefaults.Light
    /**
     * The light palette uses textSecondaryDark for emphasis, and the dark palette uses it for
     * textPrimary.
     */
    override val emphasis: Long = ProgressIndicatorStyle.textSecondaryDark
    override val promoBackground: Long = ProgressIndicatorStyle.black
    override val secondaryButtonActive: Long = emphasis
    override val pagerTextSelected: Long = sliderThumb
    override val tooltipBackground: Long = headerBackground
    override val cardBackground: Long = iconSecondary
    override val backgroundSecondary: Long = listItemBackground
    override val secondaryButtonText: Long = cardBackground
    override val radioBorder: Long = secondaryButtonText
    override val emphasisText: Long = sheetBackground
    override val errorBackground: Long = ProgressIndicatorStyle.tealLight
    override val tertiaryButtonText: Long = emphasisText
    override val inputColors: InputColors = InputColorsDefaults.Light
    override val tabColors: TabColors = TabColorsDefaults.Light
    override val toolbarColors: ToolbarColors = ToolbarColorsDefaults.Light
    /**
     * pagerText, success and textInverse resolve through tagText back to brandYellowDarkTheme.
     */
    override val pagerText: Long = tagText
    override val success: Long = pagerText
    override val pagerIndicator: Long = radioBorder
    override val secondaryButtonDisabled: Long = backgroundSecondary
    override val infoBackground: Long = ProgressIndicatorStyle.gray30
    override val switchTrack: Long = textOnAccent
    override val textInverse: Long = success
    override val tertiaryButtonHover: Long = navigationBackground
    override val listItemPressed: Long = textOnPrimary
    /**
     * Chain: tertiaryButtonHover to navigationBackground to surface gives brandBlueLightTheme.
     */
    override val navigationItemSelected: Long = tertiaryButtonHover
    override val textColors: TextColors = TextColorsDefaults.Light
    override val badgeColors: BadgeColors = BadgeColorsDefaults.Light
    override val snackbarBackground: Long = tertiaryButtonText
    override val bannerColors: BannerColors = BannerColorsDefaults.Light
}
