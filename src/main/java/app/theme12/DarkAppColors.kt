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

class DarkAppColors : AppColors {

    /**
     * Same rule as the light palette: each alias must be declared after its source, or it reads
     * 0L.
     */
    override val accent: Long = ProgressIndicatorStyle.brandYellowDarkTheme
    override val primaryButton1: Long = ProgressIndicatorStyle.white
    override val primaryButton1Hover: Long = accent
    override val primaryButton2: Long = ProgressIndicatorStyle.brandBlue
    override val primaryButton2Hover: Long = primaryButton1Hover
    override val primaryButton2Active: Long = primaryButton1
    override val primaryButton2Disabled: Long = ProgressIndicatorStyle.gray30
    /**
     * error, textMuted, surface, fieldHint, progressIndicator and snackbarText all resolve to
     * accent (brandYellowDarkTheme).
     */
    override val error: Long = primaryButton2Hover
    override val textPrimary: Long = ProgressIndicatorStyle.textSecondaryDark
    override val textMuted: Long = error
    override val loadingBackground: Long = ProgressIndicatorStyle.purpleDark
    /**
     * background, selection, textDisabled, fieldBorder, shadow and switchThumb resolve to gray30.
     */
    override val background: Long = primaryButton2Disabled
    override val surface: Long = textMuted
    override val outline: Long = primaryButton2Active
    override val fieldHint: Long = surface
    override val iconSecondary: Long = ProgressIndicatorStyle.gray60
    override val textError: Long = ProgressIndicatorStyle.green
    /**
     * Resolves through primaryButton2Active to primaryButton1, giving white. sliderTrack,
     * sheetBackground and emphasis inherit it.
     */
    override val shimmer: Long = outline
    override val selection: Long = background
    override val highlight: Long = ProgressIndicatorStyle.tealLight
    override val notificationDot: Long = ProgressIndicatorStyle.gray15
    override val textHint: Long = ProgressIndicatorStyle.black
    override val placeholder: Long = notificationDot
    override val buttonColors: ButtonColors = ButtonColorsDefaults.Dark
    override val textDisabled: Long = selection
    /**
     * successBackground, progressTrack, info, tagBackground and sliderThumb resolve to black.
     */
    override val successBackground: Long = textHint
    override val fieldBorder: Long = textDisabled
    override val counterText: Long = iconSecondary
    override val chipColors: ChipColors = ChipColorsDefaults.Dark
    override val cardColors: CardColors = CardColorsDefaults.Dark
    override val shadow: Long = fieldBorder
    override val progressIndicator: Long = fieldHint
    override val snackbarText: Long = progressIndicator
    override val switchThumb: Long = shadow
    override val progressTrack: Long = successBackground
    override val iconDisabled: Long = ProgressIndicatorStyle.gray10
    override val info: Long = progressTrack
    override val secondaryButtonHover: Long = textPrimary
    override val tooltipText: Long = switchThumb
    override val secondaryButton: Long = snackbarText
    override val warningBackground: Long = secondaryButton
    override val highlightText: Long = tooltipText
    override val checkboxBorder: Long = highlight
    override val fieldText: Long = iconDisabled
    override val footerText: Long = warningBackground
    override val divider: Long = ProgressIndicatorStyle.gray45
    /**
     * Chain: highlightText to tooltipText to switchThumb gives gray30. counterBackground and
     * listItemBackground follow.
     */
    override val checkboxChecked: Long = highlightText
    override val fieldBorderFocused: Long = ProgressIndicatorStyle.gray40
    override val snackbarAction: Long = divider
    override val navigationItem: Long = footerText
    override val promoText: Long = navigationItem
    override val tagBackground: Long = info
    override val sliderThumb: Long = tagBackground
    override val linkText: Long = secondaryButtonHover
    /**
     * Unlike the light palette, textSuccess here is its own grey and not the brand blue.
     */
    override val textSuccess: Long = ProgressIndicatorStyle.gray25
    override val iconPrimary: Long = linkText
    override val outlineVariant: Long = promoText
    override val tagText: Long = outlineVariant
    override val radioSelected: Long = fieldText
    override val switchTrackChecked: Long = ProgressIndicatorStyle.purpleLight
    override val tertiaryButton: Long = ProgressIndicatorStyle.purple
    /**
     * textOnPrimary resolves through tagText and promoText to the accent yellow, and
     * promoBackground and pagerText copy it.
     */
    override val textOnPrimary: Long = tagText
    override val fieldBackground: Long = ProgressIndicatorStyle.tealDark
    override val sliderTrack: Long = shimmer
    override val warning: Long = ProgressIndicatorStyle.pink
    override val footerBackground: Long = ProgressIndicatorStyle.red
    override val surfaceVariant: Long = ProgressIndicatorStyle.redDark
    override val scrim: Long = ProgressIndicatorStyle.gray90
    override val counterBackground: Long = checkboxChecked
    override val textOnAccent: Long = snackbarAction
    override val overlay: Long = ProgressIndicatorStyle.greenLight
    override val headerText: Long = ProgressIndicatorStyle.orangeLight
    override val sheetBackground: Long = sliderTrack
    override val navigationBackground: Long = ProgressIndicatorStyle.orangeDark
    override val listItemBackground: Long = counterBackground
    override val headerBackground: Long = checkboxBorder
    override val dialogColors: DialogColors = DialogColorsDefaults.Dark
    override val emphasis: Long = sheetBackground
    override val promoBackground: Long = textOnPrimary
    override val secondaryButtonActive: Long = emphasis
    override val pagerTextSelected: Long = sliderThumb
    override val tooltipBackground: Long = headerBackground
    /**
     * Chain: cardBackground to tooltipBackground to headerBackground to checkboxBorder gives
     * tealLight. errorBackground and pagerIndicator follow.
     */
    override val cardBackground: Long = tooltipBackground
    override val backgroundSecondary: Long = listItemBackground
    override val secondaryButtonText: Long = fieldBackground
    override val radioBorder: Long = counterText
    override val emphasisText: Long = radioBorder
    override val errorBackground: Long = cardBackground
    override val tertiaryButtonText: Long = secondaryButtonActive
    override val inputColors: InputColors = InputColorsDefaults.Dark
    override val tabColors: TabColors = TabColorsDefaults.Dark
    override val toolbarColors: ToolbarColors = ToolbarColorsDefaults.Dark
    override val pagerText: Long = promoBackground
    override val success: Long = pagerText
    override val pagerIndicator: Long = errorBackground
    override val secondaryButtonDisabled: Long = backgroundSecondary
    override val infoBackground: Long = secondaryButtonDisabled
    override val switchTrack: Long = textOnAccent
    override val textInverse: Long = success
    /**
     * Chain: tertiaryButtonHover to infoBackground to secondaryButtonDisabled gives gray30.
     */
    override val tertiaryButtonHover: Long = infoBackground
    override val listItemPressed: Long = loadingBackground
    override val navigationItemSelected: Long = textInverse
    override val textColors: TextColors = TextColorsDefaults.Dark
    override val badgeColors: BadgeColors = BadgeColorsDefaults.Dark
    override val snackbarBackground: Long = secondaryButtonText
    override val bannerColors: BannerColors = BannerColorsDefaults.Dark
}
