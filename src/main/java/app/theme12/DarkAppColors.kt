/*
 * Builds the dark palette. Each AppColors slot gets either a ProgressIndicatorStyle constant or
 * the value of a slot declared above it, and each component color set takes its Dark default.
 * Kotlin runs these initializers top to bottom once per instance, so an alias copies the value its
 * source holds at that moment; because all are vals, the two never diverge afterwards. Many slots
 * therefore form chains back to a few constants. ThemeColorsProvider keeps one instance as
 * darkColors and serves it through LocalDarkColors when the system is in dark mode.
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

class DarkAppColors : AppColors {

    /**
     * Head of the longest alias chain: primaryButton1Hover, primaryButton2Hover, error, textMuted,
     * surface, fieldHint, progressIndicator, snackbarText, secondaryButton, warningBackground,
     * footerText, navigationItem, promoText, outlineVariant, tagText, textOnPrimary,
     * promoBackground, pagerText, success, textInverse and navigationItemSelected all resolve to
     * brandYellowDarkTheme, so changing this line changes all of them.
     */
    override val accent: Color = ProgressIndicatorStyle.brandYellowDarkTheme
    /**
     * primaryButton2Active, outline, shimmer, sliderTrack, sheetBackground, emphasis,
     * secondaryButtonActive and tertiaryButtonText follow this white through their aliases.
     */
    override val primaryButton1: Color = ProgressIndicatorStyle.white
    /**
     * Every alias must name a property declared above it. If an alias is moved above its source,
     * it reads that backing field before assignment and gets the field's default instead of the
     * intended color.
     */
    override val primaryButton1Hover: Color = accent
    override val primaryButton2: Color = ProgressIndicatorStyle.brandBlue
    override val primaryButton2Hover: Color = primaryButton1Hover
    override val primaryButton2Active: Color = primaryButton1
    /**
     * Start of a chain: background, selection, textDisabled, fieldBorder, shadow, switchThumb,
     * tooltipText, highlightText, checkboxChecked, counterBackground, listItemBackground,
     * itemBackground, backgroundSecondary, secondaryButtonDisabled, infoBackground and
     * tertiaryButtonHover all end up gray30.
     */
    override val primaryButton2Disabled: Color = ProgressIndicatorStyle.gray30
    override val error: Color = primaryButton2Hover
    override val textPrimary: Color = ProgressIndicatorStyle.textSecondaryDark
    override val textMuted: Color = error
    override val loadingBackground: Color = ProgressIndicatorStyle.purpleDark
    override val background: Color = primaryButton2Disabled
    override val surface: Color = textMuted
    override val outline: Color = primaryButton2Active
    override val fieldHint: Color = surface
    override val iconSecondary: Color = ProgressIndicatorStyle.gray60
    override val textError: Color = ProgressIndicatorStyle.green
    override val shimmer: Color = outline
    override val selection: Color = background
    /**
     * Reaches checkboxBorder, headerBackground, tooltipBackground, cardBackground, errorBackground
     * and pagerIndicator through aliases.
     */
    override val highlight: Color = ProgressIndicatorStyle.tealLight
    override val notificationDot: Color = ProgressIndicatorStyle.gray15
    /**
     * successBackground, progressTrack, info, tagBackground, sliderThumb and pagerTextSelected all
     * resolve to this black.
     */
    override val textHint: Color = ProgressIndicatorStyle.black
    override val placeholder: Color = notificationDot
    /**
     * Component color sets take the Dark defaults from their own packages instead of being built
     * from the slots here.
     */
    override val buttonColors: ButtonColors = ButtonColorsDefaults.Dark
    override val textDisabled: Color = selection
    override val successBackground: Color = textHint
    override val fieldBorder: Color = textDisabled
    override val counterText: Color = iconSecondary
    override val chipColors: ChipColors = ChipColorsDefaults.Dark
    override val cardColors: CardColors = CardColorsDefaults.Dark
    override val shadow: Color = fieldBorder
    override val progressIndicator: Color = fieldHint
    override val snackbarText: Color = progressIndicator
    override val switchThumb: Color = shadow
    override val progressTrack: Color = successBackground
    override val iconDisabled: Color = ProgressIndicatorStyle.gray10
    override val info: Color = progressTrack
    /**
     * To change one slot on its own, give it its own ProgressIndicatorStyle constant. Editing an
     * alias's source changes every slot downstream of it, such as linkText and iconPrimary here.
     */
    override val secondaryButtonHover: Color = textPrimary
    override val tooltipText: Color = switchThumb
    override val secondaryButton: Color = snackbarText
    override val warningBackground: Color = secondaryButton
    override val highlightText: Color = tooltipText
    override val checkboxBorder: Color = highlight
    override val fieldText: Color = iconDisabled
    override val footerText: Color = warningBackground
    /**
     * divider feeds snackbarAction, textOnAccent and switchTrack.
     */
    override val divider: Color = ProgressIndicatorStyle.gray45
    override val checkboxChecked: Color = highlightText
    override val fieldBorderFocused: Color = ProgressIndicatorStyle.gray40
    override val snackbarAction: Color = divider
    override val navigationItem: Color = footerText
    override val promoText: Color = navigationItem
    override val tagBackground: Color = info
    override val sliderThumb: Color = tagBackground
    override val linkText: Color = secondaryButtonHover
    override val textSuccess: Color = ProgressIndicatorStyle.gray25
    override val iconPrimary: Color = linkText
    override val outlineVariant: Color = promoText
    override val tagText: Color = outlineVariant
    override val radioSelected: Color = fieldText
    override val switchTrackChecked: Color = ProgressIndicatorStyle.purpleLight
    override val tertiaryButton: Color = ProgressIndicatorStyle.purple
    override val textOnPrimary: Color = tagText
    /**
     * fieldBackground is copied into secondaryButtonText and then into snackbarBackground.
     */
    override val fieldBackground: Color = ProgressIndicatorStyle.tealDark
    override val sliderTrack: Color = shimmer
    override val warning: Color = ProgressIndicatorStyle.pink
    override val footerBackground: Color = ProgressIndicatorStyle.red
    override val surfaceVariant: Color = ProgressIndicatorStyle.redDark
    override val scrim: Color = ProgressIndicatorStyle.gray90
    override val counterBackground: Color = checkboxChecked
    override val textOnAccent: Color = snackbarAction
    override val overlay: Color = ProgressIndicatorStyle.greenLight
    override val headerText: Color = ProgressIndicatorStyle.orangeLight
    override val sheetBackground: Color = sliderTrack
    override val navigationBackground: Color = ProgressIndicatorStyle.orangeDark
    override val listItemBackground: Color = counterBackground
    override val itemBackground: Color = listItemBackground
    override val headerBackground: Color = checkboxBorder
    override val dialogColors: DialogColors = DialogColorsDefaults.Dark
    override val emphasis: Color = sheetBackground
    override val promoBackground: Color = textOnPrimary
    override val secondaryButtonActive: Color = emphasis
    override val pagerTextSelected: Color = sliderThumb
    override val tooltipBackground: Color = headerBackground
    override val cardBackground: Color = tooltipBackground
    override val backgroundSecondary: Color = listItemBackground
    override val secondaryButtonText: Color = fieldBackground
    override val radioBorder: Color = counterText
    override val emphasisText: Color = radioBorder
    override val errorBackground: Color = cardBackground
    override val tertiaryButtonText: Color = secondaryButtonActive
    override val inputColors: InputColors = InputColorsDefaults.Dark
    override val tabColors: TabColors = TabColorsDefaults.Dark
    override val toolbarColors: ToolbarColors = ToolbarColorsDefaults.Dark
    override val pagerText: Color = promoBackground
    override val success: Color = pagerText
    override val pagerIndicator: Color = errorBackground
    override val secondaryButtonDisabled: Color = backgroundSecondary
    override val infoBackground: Color = secondaryButtonDisabled
    override val switchTrack: Color = textOnAccent
    override val textInverse: Color = success
    override val tertiaryButtonHover: Color = infoBackground
    /**
     * Reaches back to loadingBackground, declared near the top, so listItemPressed equals
     * purpleDark.
     */
    override val listItemPressed: Color = loadingBackground
    override val navigationItemSelected: Color = textInverse
    override val textColors: TextColors = TextColorsDefaults.Dark
    override val badgeColors: BadgeColors = BadgeColorsDefaults.Dark
    override val snackbarBackground: Color = secondaryButtonText
    override val bannerColors: BannerColors = BannerColorsDefaults.Dark
}
