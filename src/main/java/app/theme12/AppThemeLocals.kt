/*
 * Defines the colour contract, the base text style and the composition local that serves the
 * style. Colour reads go through currentColors(), which defers to ThemeColorsProvider.
 * DefaultTypography reads currentColors() at composition, so its text colour follows whichever
 * AppColors the provider returns. LocalTypography is a static local, so providing a different
 * AppTypography recomposes the whole subtree under the provider, not only the readers.
 */
package app.theme12

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import badges.BadgeColors
import banners.BannerColors
import buttons.ButtonColors
import cards.CardColors
import chips.ChipColors
import dialogs.DialogColors
import eu.telmetix.shop.R
import inputs.InputColors
import tabs.TabColors
import text.TextColors
import toolbars.ToolbarColors

/**
 * The app's colours as its composables read them through currentColors() or
 * ThemeColorsProvider.colors: LightAppColors and DarkAppColors give each its value.
 */
interface AppColors {
    /**
     * Grouped colour sets such as textColors, buttonColors and chipColors sit beside the flat
     * Color roles. Their types come from their own packages.
     */
    val textColors: TextColors
    val accent: Color
    val primaryButton1: Color
    val primaryButton1Hover: Color
    val primaryButton2: Color
    val primaryButton2Hover: Color
    val primaryButton2Active: Color
    val primaryButton2Disabled: Color
    val error: Color
    /**
     * Every member is abstract with no default, so adding one requires a value in every
     * implementation.
     */
    val textPrimary: Color
    val textMuted: Color
    val loadingBackground: Color
    val background: Color
    val surface: Color
    val outline: Color
    val fieldHint: Color
    val iconSecondary: Color
    val textError: Color
    val shimmer: Color
    val selection: Color
    val notificationDot: Color
    val highlight: Color
    val textHint: Color
    val placeholder: Color
    val buttonColors: ButtonColors
    val textDisabled: Color
    val successBackground: Color
    val fieldBorder: Color
    val counterText: Color
    val chipColors: ChipColors
    val cardColors: CardColors
    val shadow: Color
    val progressIndicator: Color
    val snackbarText: Color
    val switchThumb: Color
    val progressTrack: Color
    val iconDisabled: Color
    val info: Color
    val secondaryButtonHover: Color
    val tooltipText: Color
    val secondaryButton: Color
    val warningBackground: Color
    val highlightText: Color
    val checkboxBorder: Color
    val fieldText: Color
    val footerText: Color
    val divider: Color
    val checkboxChecked: Color
    val fieldBorderFocused: Color
    val snackbarAction: Color
    val navigationItem: Color
    val promoText: Color
    val tagBackground: Color
    val sliderThumb: Color
    val linkText: Color
    val textSuccess: Color
    val iconPrimary: Color
    val outlineVariant: Color
    val tagText: Color
    val radioSelected: Color
    val switchTrackChecked: Color
    val tertiaryButton: Color
    val textOnPrimary: Color
    val fieldBackground: Color
    val sliderTrack: Color
    val warning: Color
    val footerBackground: Color
    val surfaceVariant: Color
    val scrim: Color
    val counterBackground: Color
    val textOnAccent: Color
    val overlay: Color
    val headerText: Color
    val sheetBackground: Color
    val navigationBackground: Color
    val listItemBackground: Color

    /** The order mocking tool's list background. */
    val itemBackground: Color
    val headerBackground: Color
    val dialogColors: DialogColors
    val emphasis: Color
    val promoBackground: Color
    val secondaryButtonActive: Color
    val pagerTextSelected: Color
    val tooltipBackground: Color
    val cardBackground: Color
    val backgroundSecondary: Color
    val secondaryButtonText: Color
    val radioBorder: Color
    val emphasisText: Color
    val errorBackground: Color
    val tertiaryButtonText: Color
    val inputColors: InputColors
    val tabColors: TabColors
    val toolbarColors: ToolbarColors
    val pagerText: Color
    val success: Color
    val pagerIndicator: Color
    val secondaryButtonDisabled: Color
    val infoBackground: Color
    val switchTrack: Color
    val textInverse: Color
    val tertiaryButtonHover: Color
    val listItemPressed: Color
    val navigationItemSelected: Color
    val badgeColors: BadgeColors
    val snackbarBackground: Color
    val bannerColors: BannerColors
}

/**
 * This is marked composable, so only composable code can call it. It adds nothing to
 * ThemeColorsProvider.currentColors().
 */
@Composable
fun currentColors(): AppColors = ThemeColorsProvider.currentColors()

/**
 * The font family of the app's text: Open Sans, regular and bold.
 */
val primaryFontFamily: FontFamily = FontFamily(
    Font(R.font.opensans_regular, FontWeight.Normal),
    Font(R.font.opensans_bold, FontWeight.Bold),
)

/**
 * The app's typography as its composables read it through LocalTypography; render() gives the
 * base text style.
 */
interface AppTypography {
    // render() is composable so an implementation can read composition locals, such as the current
    // colours, while building the style.
    @Composable
    fun render(): TextStyle
}

/**
 * This is the value LocalTypography falls back to when no AppTypography is provided.
 */
private object DefaultTypography : AppTypography {
    /**
     * Builds a new TextStyle on each call with the current primary text colour at 14sp. The weight
     * is left unset, so the regular Open Sans face applies.
     */
    @Composable
    override fun render(): TextStyle = TextStyle(
        color = currentColors().textColors.primary,
        fontSize = 14.sp,
        fontFamily = primaryFontFamily,
    )
}

/**
 * This shares its name with app.theme.LocalTypography, which holds TextStyles instead, so the
 * import decides which local a caller gets.
 */
val LocalTypography = staticCompositionLocalOf<AppTypography> { DefaultTypography }
