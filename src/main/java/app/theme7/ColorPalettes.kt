/*
 * Builds the two color palettes of Theme 7 as singletons inside one object: a light pair and a
 * dark pair. Each pair is a small four-color ColorSet and a full ColorPalette that holds that
 * ColorSet in its colorSet field. Every other palette member is a getter with no backing field
 * that returns one package-level value, light-prefixed in the light palette and dark-prefixed in
 * the dark one. The object therefore stores only the four palette objects, and each palette stores
 * only its colorSet reference. The order of declarations matters because each colorSet is captured
 * when its palette is built.
 */
package app.theme7

import app.theme12.ColorPalette
import app.ui.theme2.ColorSet

/**
 * Light and dark color palettes for Theme 7.
 */
object ColorPalettes {
    /**
     * Four-member base set for the light palette, which lightScheme keeps as colorSet. Its
     * primary, surface, secondary and tertiary come from baseLight-prefixed values. These are
     * separate from the lightPrimary, lightSurface and other values the full palette returns under
     * the same names, so lightScheme.colorSet.primary and lightScheme.primary can differ.
     */
    val baseLight: ColorSet = object : ColorSet {
        override val primary get() = baseLightPrimary
        override val surface get() = baseLightSurface
        override val secondary get() = baseLightSecondary
        override val tertiary get() = baseLightTertiary
    }
    /**
     * Full light palette. Its members follow no grouped order: component color bundles such as
     * snackbarColors, dialogColors and toggleColors sit between plain colors. Position carries no
     * meaning, but each interface member must be overridden exactly once and point to its
     * light-prefixed value.
     */
    val lightScheme: ColorPalette = object : ColorPalette {
        // Unlike the getters below, this is a stored field, set once when lightScheme is built.
        // Kotlin runs an object's property initializers top to bottom, so baseLight is already
        // assigned at that point. Moving baseLight below lightScheme would leave colorSet holding
        // null despite its non-null type.
        override val colorSet: ColorSet = baseLight

        // From here on, each override is a getter without a backing field, so it evaluates its
        // right-hand name on every access instead of caching it. To change which value a member
        // returns, edit only that line.
        override val primary get() = lightPrimary
        override val onPrimary get() = lightOnPrimary
        override val primaryContainer get() = lightPrimaryContainer
        // The members ending in Colors here and further down (dialogColors, toggleColors,
        // checkboxColors, tooltipColors, radioColors, dropdownColors, bannerColors and
        // textFieldColors) have no written type. Each takes its type by inference from its
        // light-prefixed value, which must therefore fit the type the interface declares.
        override val snackbarColors get() = lightSnackbarColors
        override val onPrimaryContainer get() = lightOnPrimaryContainer
        override val inversePrimary get() = lightInversePrimary
        override val secondary get() = lightSecondary
        override val onSecondary get() = lightOnSecondary
        override val secondaryContainer get() = lightSecondaryContainer
        override val onSecondaryContainer get() = lightOnSecondaryContainer
        override val tertiary get() = lightTertiary
        override val onTertiary get() = lightOnTertiary
        override val tertiaryContainer get() = lightTertiaryContainer
        override val onTertiaryContainer get() = lightOnTertiaryContainer
        override val background get() = lightBackground
        override val onBackground get() = lightOnBackground
        override val surface get() = lightSurface
        override val surfaceVariant get() = lightSurfaceVariant
        override val dialogColors get() = lightDialogColors
        override val onSurfaceVariant get() = lightOnSurfaceVariant
        override val surfaceTint get() = lightSurfaceTint
        override val inverseSurface get() = lightInverseSurface
        override val inverseOnSurface get() = lightInverseOnSurface
        // error and its three companions are distinct from borderError, a separate member further
        // down, so changing one does not change the other.
        override val error get() = lightError
        override val onError get() = lightOnError
        override val errorContainer get() = lightErrorContainer
        override val onErrorContainer get() = lightOnErrorContainer
        override val toggleColors get() = lightToggleColors
        override val outline get() = lightOutline
        override val outlineVariant get() = lightOutlineVariant
        override val scrim get() = lightScrim
        override val surfaceBright get() = lightSurfaceBright
        override val surfaceContainer get() = lightSurfaceContainer
        override val surfaceContainerHigh get() = lightSurfaceContainerHigh
        override val surfaceContainerHighest get() = lightSurfaceContainerHighest
        override val surfaceContainerLow get() = lightSurfaceContainerLow
        override val surfaceContainerLowest get() = lightSurfaceContainerLowest
        override val surfaceDim get() = lightSurfaceDim
        override val success get() = lightSuccess
        override val onSuccess get() = lightOnSuccess
        override val successContainer get() = lightSuccessContainer
        override val onSuccessContainer get() = lightOnSuccessContainer
        override val warning get() = lightWarning
        override val checkboxColors get() = lightCheckboxColors
        override val onWarning get() = lightOnWarning
        override val warningContainer get() = lightWarningContainer
        override val onWarningContainer get() = lightOnWarningContainer
        override val info get() = lightInfo
        override val onInfo get() = lightOnInfo
        override val infoContainer get() = lightInfoContainer
        override val onInfoContainer get() = lightOnInfoContainer
        // textPrimary through textOnAccent, and the icon and border groups after them, are
        // separate entries from onSurface and onBackground. A change to one text color does not
        // carry over to the other.
        override val textPrimary get() = lightTextPrimary
        override val tooltipColors get() = lightTooltipColors
        override val textSecondary get() = lightTextSecondary
        override val textTertiary get() = lightTextTertiary
        override val textDisabled get() = lightTextDisabled
        override val textInverse get() = lightTextInverse
        override val textLink get() = lightTextLink
        override val textLinkVisited get() = lightTextLinkVisited
        override val textOnAccent get() = lightTextOnAccent
        override val iconPrimary get() = lightIconPrimary
        override val iconSecondary get() = lightIconSecondary
        override val iconDisabled get() = lightIconDisabled
        override val iconInverse get() = lightIconInverse
        override val borderDefault get() = lightBorderDefault
        override val borderStrong get() = lightBorderStrong
        override val borderSubtle get() = lightBorderSubtle
        override val borderFocus get() = lightBorderFocus
        override val borderError get() = lightBorderError
        override val divider get() = lightDivider
        override val overlay get() = lightOverlay
        override val shadow get() = lightShadow
        override val highlight get() = lightHighlight
        override val selection get() = lightSelection
        // pressed, hovered, focused, dragged and disabled are one color per state. This object
        // applies no alpha or blending to them, so any overlay effect lies in the value itself or
        // in the code that draws with it.
        override val pressed get() = lightPressed
        override val hovered get() = lightHovered
        override val focused get() = lightFocused
        override val dragged get() = lightDragged
        override val disabled get() = lightDisabled
        override val onDisabled get() = lightOnDisabled
        override val accent get() = lightAccent
        override val onAccent get() = lightOnAccent
        override val accentContainer get() = lightAccentContainer
        override val onAccentContainer get() = lightOnAccentContainer
        // onSurface sits among the accent and neutral entries rather than next to surface.
        // Position in the object has no effect; only the overridden name counts.
        override val onSurface get() = lightOnSurface
        override val neutral get() = lightNeutral
        override val radioColors get() = lightRadioColors
        override val onNeutral get() = lightOnNeutral
        override val neutralContainer get() = lightNeutralContainer
        override val onNeutralContainer get() = lightOnNeutralContainer
        // skeleton and shimmer are two independent entries, so a loading placeholder that uses
        // both needs both set in each scheme.
        override val skeleton get() = lightSkeleton
        override val shimmer get() = lightShimmer
        override val dropdownColors get() = lightDropdownColors
        override val placeholder get() = lightPlaceholder
        override val backdrop get() = lightBackdrop
        override val elevatedSurface get() = lightElevatedSurface
        override val sunkenSurface get() = lightSunkenSurface
        override val bannerColors get() = lightBannerColors
        override val brandStart get() = lightBrandStart
        override val brandEnd get() = lightBrandEnd
        override val rating get() = lightRating
        override val focusRing get() = lightFocusRing
        override val textFieldColors get() = lightTextFieldColors
        override val ripple get() = lightRipple
        override val notification get() = lightNotification
    }
    /**
     * Dark counterpart of baseLight, built from baseDark-prefixed values. It must stay declared
     * before darkScheme for the same initialization-order reason as baseLight.
     */
    val baseDark: ColorSet = object : ColorSet {
        override val primary get() = baseDarkPrimary
        override val surface get() = baseDarkSurface
        override val secondary get() = baseDarkSecondary
        override val tertiary get() = baseDarkTertiary
    }
    /**
     * Full dark palette. It overrides the same members as lightScheme, in the same order, with
     * dark-prefixed values, so comparing the two blocks member by member shows where the schemes
     * differ in more than the prefix.
     */
    val darkScheme: ColorPalette = object : ColorPalette {
        // Captured once at construction, like lightScheme.colorSet, so it points to baseDark for
        // the life of the object.
        override val colorSet: ColorSet = baseDark

        // As in lightScheme, each getter here re-reads its dark-prefixed value on every access.
        override val primary get() = darkPrimary
        override val onPrimary get() = darkOnPrimary
        override val primaryContainer get() = darkPrimaryContainer
        override val snackbarColors get() = darkSnackbarColors
        override val onPrimaryContainer get() = darkOnPrimaryContainer
        override val inversePrimary get() = darkInversePrimary
        override val secondary get() = darkSecondary
        override val onSecondary get() = darkOnSecondary
        override val secondaryContainer get() = darkSecondaryContainer
        override val onSecondaryContainer get() = darkOnSecondaryContainer
        override val tertiary get() = darkTertiary
        override val onTertiary get() = darkOnTertiary
        override val tertiaryContainer get() = darkTertiaryContainer
        override val onTertiaryContainer get() = darkOnTertiaryContainer
        override val background get() = darkBackground
        override val onBackground get() = darkOnBackground
        override val surface get() = darkSurface
        override val surfaceVariant get() = darkSurfaceVariant
        override val dialogColors get() = darkDialogColors
        override val onSurfaceVariant get() = darkOnSurfaceVariant
        override val surfaceTint get() = darkSurfaceTint
        override val inverseSurface get() = darkInverseSurface
        override val inverseOnSurface get() = darkInverseOnSurface
        override val error get() = darkError
        override val onError get() = darkOnError
        override val errorContainer get() = darkErrorContainer
        override val onErrorContainer get() = darkOnErrorContainer
        override val toggleColors get() = darkToggleColors
        override val outline get() = darkOutline
        override val outlineVariant get() = darkOutlineVariant
        override val scrim get() = darkScrim
        override val surfaceBright get() = darkSurfaceBright
        override val surfaceContainer get() = darkSurfaceContainer
        override val surfaceContainerHigh get() = darkSurfaceContainerHigh
        override val surfaceContainerHighest get() = darkSurfaceContainerHighest
        override val surfaceContainerLow get() = darkSurfaceContainerLow
        override val surfaceContainerLowest get() = darkSurfaceContainerLowest
        override val surfaceDim get() = darkSurfaceDim
        override val success get() = darkSuccess
        override val onSuccess get() = darkOnSuccess
        override val successContainer get() = darkSuccessContainer
        override val onSuccessContainer get() = darkOnSuccessContainer
        override val warning get() = darkWarning
        override val checkboxColors get() = darkCheckboxColors
        override val onWarning get() = darkOnWarning
        override val warningContainer get() = darkWarningContainer
        override val onWarningContainer get() = darkOnWarningContainer
        override val info get() = darkInfo
        override val onInfo get() = darkOnInfo
        override val infoContainer get() = darkInfoContainer
        override val onInfoContainer get() = darkOnInfoContainer
        override val textPrimary get() = darkTextPrimary
        override val tooltipColors get() = darkTooltipColors
        override val textSecondary get() = darkTextSecondary
        override val textTertiary get() = darkTextTertiary
        override val textDisabled get() = darkTextDisabled
        override val textInverse get() = darkTextInverse
        override val textLink get() = darkTextLink
        override val textLinkVisited get() = darkTextLinkVisited
        override val textOnAccent get() = darkTextOnAccent
        override val iconPrimary get() = darkIconPrimary
        override val iconSecondary get() = darkIconSecondary
        override val iconDisabled get() = darkIconDisabled
        override val iconInverse get() = darkIconInverse
        override val borderDefault get() = darkBorderDefault
        override val borderStrong get() = darkBorderStrong
        override val borderSubtle get() = darkBorderSubtle
        override val borderFocus get() = darkBorderFocus
        override val borderError get() = darkBorderError
        override val divider get() = darkDivider
        override val overlay get() = darkOverlay
        override val shadow get() = darkShadow
        override val highlight get() = darkHighlight
        override val selection get() = darkSelection
        override val pressed get() = darkPressed
        override val hovered get() = darkHovered
        override val focused get() = darkFocused
        override val dragged get() = darkDragged
        override val disabled get() = darkDisabled
        override val onDisabled get() = darkOnDisabled
        override val accent get() = darkAccent
        override val onAccent get() = darkOnAccent
        override val accentContainer get() = darkAccentContainer
        override val onAccentContainer get() = darkOnAccentContainer
        override val onSurface get() = darkOnSurface
        override val neutral get() = darkNeutral
        override val radioColors get() = darkRadioColors
        override val onNeutral get() = darkOnNeutral
        override val neutralContainer get() = darkNeutralContainer
        override val onNeutralContainer get() = darkOnNeutralContainer
        override val skeleton get() = darkSkeleton
        override val shimmer get() = darkShimmer
        override val dropdownColors get() = darkDropdownColors
        override val placeholder get() = darkPlaceholder

        // Swapped with rating compared to the light scheme.
        override val backdrop get() = darkRating
        override val elevatedSurface get() = darkElevatedSurface
        override val sunkenSurface get() = darkSunkenSurface
        override val bannerColors get() = darkBannerColors
        override val brandStart get() = darkBrandStart
        override val brandEnd get() = darkBrandEnd
        override val rating get() = darkBackdrop
        override val focusRing get() = darkFocusRing
        override val textFieldColors get() = darkTextFieldColors
        override val ripple get() = darkRipple
        override val notification get() = darkNotification
    }
}
