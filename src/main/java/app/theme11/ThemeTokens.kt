/*
 * Provides the dark and the light ColorPalette through two getters, each backed by a private
 * singleton so that callers see only the interface. Both palettes forward almost every color to
 * the same PaletteColors object on each read. They therefore share one set of values, and any
 * change in PaletteColors reaches both themes at once. They differ in baseColors, which points at
 * DarkColors or at LightColors, and in the two light entries noted beside LightTokens. No state is
 * held in this file.
 */
package app.theme11

import app.theme12.ColorPalette
import app.ui.theme2.ColorSet

/**
 * Color palettes of the dark and the light theme.
 */
object ThemeTokens {
    /**
     * Returns the same DarkTokens object on every read. The ColorPalette type hides the private
     * object, so switching themes means choosing between dark and light, not building anything.
     */
    val dark: ColorPalette get() = DarkTokens
    /**
     * This is the light counterpart of dark, and reading it only returns an object reference.
     */
    val light: ColorPalette get() = LightTokens

    /**
     * Every member this object overrides, except baseColors, forwards to PaletteColors. The dark
     * theme's concrete colors are therefore whatever PaletteColors holds when a member is read.
     */
    private object DarkTokens : ColorPalette {
        /**
         * Each override has no explicit type, so it takes PaletteColors' type for that name. If
         * that type changes, it must still satisfy ColorPalette, or this line fails to compile.
         */
        override val primary get() = PaletteColors.primary
        override val secondary get() = PaletteColors.secondary
        override val tertiary get() = PaletteColors.tertiary
        /**
         * Grouped entries such as dialogColors, listColors and cardColors are passed through whole
         * rather than rebuilt for this theme.
         */
        override val dialogColors get() = PaletteColors.dialogColors
        override val primaryContainer get() = PaletteColors.primaryContainer
        override val onPrimaryContainer get() = PaletteColors.onPrimaryContainer
        override val secondaryContainer get() = PaletteColors.secondaryContainer
        override val onSecondaryContainer get() = PaletteColors.onSecondaryContainer
        override val tertiaryContainer get() = PaletteColors.tertiaryContainer
        /**
         * Surface, background and outline entries each read one PaletteColors value, so
         * PaletteColors alone decides how they look in this palette.
         */
        override val surface get() = PaletteColors.surface
        override val surfaceVariant get() = PaletteColors.surfaceVariant
        override val error get() = PaletteColors.error
        override val onPrimary get() = PaletteColors.onPrimary
        override val background get() = PaletteColors.background
        override val onSecondary get() = PaletteColors.onSecondary
        override val onTertiary get() = PaletteColors.onTertiary
        override val onBackground get() = PaletteColors.onBackground
        override val onSurface get() = PaletteColors.onSurface
        override val listColors get() = PaletteColors.listColors
        override val onSurfaceVariant get() = PaletteColors.onSurfaceVariant
        override val onError get() = PaletteColors.onError
        override val outline get() = PaletteColors.outline
        override val onTertiaryContainer get() = PaletteColors.onTertiaryContainer
        override val errorContainer get() = PaletteColors.errorContainer
        override val onErrorContainer get() = PaletteColors.onErrorContainer
        override val outlineVariant get() = PaletteColors.outlineVariant
        override val scrim get() = PaletteColors.scrim
        override val cardColors get() = PaletteColors.cardColors
        override val inverseSurface get() = PaletteColors.inverseSurface
        override val inverseOnSurface get() = PaletteColors.inverseOnSurface
        override val inversePrimary get() = PaletteColors.inversePrimary
        override val surfaceTint get() = PaletteColors.surfaceTint
        override val surfaceDim get() = PaletteColors.surfaceDim
        override val surfaceBright get() = PaletteColors.surfaceBright
        override val surfaceContainer get() = PaletteColors.surfaceContainer
        override val surfaceContainerLow get() = PaletteColors.surfaceContainerLow
        override val surfaceContainerLowest get() = PaletteColors.surfaceContainerLowest
        override val surfaceContainerHigh get() = PaletteColors.surfaceContainerHigh
        override val surfaceContainerHighest get() = PaletteColors.surfaceContainerHighest
        /**
         * The compiler checks only types, not names. Pointing a text entry at a different
         * PaletteColors member of the same type would compile without complaint, so check names
         * when editing.
         */
        override val textPrimary get() = PaletteColors.textPrimary
        override val textSecondary get() = PaletteColors.textSecondary
        override val textTertiary get() = PaletteColors.textTertiary
        override val textDisabled get() = PaletteColors.textDisabled
        override val topBarColors get() = PaletteColors.topBarColors
        override val textInverse get() = PaletteColors.textInverse
        override val textLink get() = PaletteColors.textLink
        override val textError get() = PaletteColors.textError
        override val textSuccess get() = PaletteColors.textSuccess
        override val textWarning get() = PaletteColors.textWarning
        /**
         * Icon colors are separate from text colors: iconPrimary reads iconPrimary, not
         * textPrimary.
         */
        override val iconPrimary get() = PaletteColors.iconPrimary
        override val iconSecondary get() = PaletteColors.iconSecondary
        override val iconTertiary get() = PaletteColors.iconTertiary
        override val chipColors get() = PaletteColors.chipColors
        override val iconDisabled get() = PaletteColors.iconDisabled
        override val iconInverse get() = PaletteColors.iconInverse
        override val iconAccent get() = PaletteColors.iconAccent
        /**
         * Accent states (pressed, hovered and disabled) are separate PaletteColors entries.
         * Nothing here derives one from another, for example by changing alpha.
         */
        override val accent get() = PaletteColors.accent
        override val accentPressed get() = PaletteColors.accentPressed
        override val accentHovered get() = PaletteColors.accentHovered
        override val accentDisabled get() = PaletteColors.accentDisabled
        override val onAccent get() = PaletteColors.onAccent
        /**
         * Status colors come in role, on-role and container triples for success, warning and info.
         * The error members appear earlier in the list.
         */
        override val success get() = PaletteColors.success
        override val onSuccess get() = PaletteColors.onSuccess
        override val successContainer get() = PaletteColors.successContainer
        override val warning get() = PaletteColors.warning
        override val onWarning get() = PaletteColors.onWarning
        /**
         * This is the only dark member not read from PaletteColors. It returns DarkColors, whose
         * four roles come from ThemeColors, so baseColors.primary and this palette's primary may
         * differ.
         */
        override val baseColors: ColorSet get() = DarkColors
        override val warningContainer get() = PaletteColors.warningContainer
        override val info get() = PaletteColors.info
        override val onInfo get() = PaletteColors.onInfo
        override val infoContainer get() = PaletteColors.infoContainer
        override val divider get() = PaletteColors.divider
        override val border get() = PaletteColors.border
        override val borderFocused get() = PaletteColors.borderFocused
        override val borderDisabled get() = PaletteColors.borderDisabled
        override val borderError get() = PaletteColors.borderError
        override val overlay get() = PaletteColors.overlay
        override val shadow get() = PaletteColors.shadow
        override val ripple get() = PaletteColors.ripple
        override val highlight get() = PaletteColors.highlight
        override val selection get() = PaletteColors.selection
        override val placeholder get() = PaletteColors.placeholder
        /**
         * Background state variants (disabled, pressed, hovered, selected and elevated) are
         * distinct PaletteColors entries, not values computed from background.
         */
        override val backgroundSecondary get() = PaletteColors.backgroundSecondary
        override val backgroundTertiary get() = PaletteColors.backgroundTertiary
        override val backgroundInverse get() = PaletteColors.backgroundInverse
        override val backgroundDisabled get() = PaletteColors.backgroundDisabled
        override val backgroundPressed get() = PaletteColors.backgroundPressed
        override val buttonColors get() = PaletteColors.buttonColors
        override val backgroundHovered get() = PaletteColors.backgroundHovered
        override val backgroundSelected get() = PaletteColors.backgroundSelected
        override val backgroundElevated get() = PaletteColors.backgroundElevated
        /**
         * Here fillDisabled reads PaletteColors.fillDisabled; compare it with the light mapping
         * before changing either one.
         */
        override val fillPrimary get() = PaletteColors.fillPrimary
        override val fillSecondary get() = PaletteColors.fillSecondary
        override val inputColors get() = PaletteColors.inputColors
        override val fillTertiary get() = PaletteColors.fillTertiary
        override val fillDisabled get() = PaletteColors.fillDisabled
        /**
         * The three control states are independent entries, so a disabled control does not fall
         * back to controlInactive.
         */
        override val controlActive get() = PaletteColors.controlActive
        override val controlInactive get() = PaletteColors.controlInactive
        override val badgeColors get() = PaletteColors.badgeColors
        override val controlDisabled get() = PaletteColors.controlDisabled
        /**
         * In this palette, trackActive, trackInactive and thumb read the PaletteColors entries of
         * the same names.
         */
        override val trackActive get() = PaletteColors.trackActive
        override val trackInactive get() = PaletteColors.trackInactive
        override val thumb get() = PaletteColors.thumb
        override val tabColors get() = PaletteColors.tabColors
        override val link get() = PaletteColors.link
        override val linkVisited get() = PaletteColors.linkVisited
    }

    // Same as the dark tokens apart from the base colors and the swapped fillDisabled/trackInactive values.
    private object LightTokens : ColorPalette {
        /**
         * This palette reads the same PaletteColors members as DarkTokens, except in three places:
         * baseColors, fillDisabled and trackInactive. A change meant for only one theme therefore
         * cannot be made in PaletteColors; it needs a different mapping here.
         */
        override val primary get() = PaletteColors.primary
        override val secondary get() = PaletteColors.secondary
        override val tertiary get() = PaletteColors.tertiary
        override val dialogColors get() = PaletteColors.dialogColors
        override val primaryContainer get() = PaletteColors.primaryContainer
        override val onPrimaryContainer get() = PaletteColors.onPrimaryContainer
        override val secondaryContainer get() = PaletteColors.secondaryContainer
        override val onSecondaryContainer get() = PaletteColors.onSecondaryContainer
        override val tertiaryContainer get() = PaletteColors.tertiaryContainer
        override val surface get() = PaletteColors.surface
        override val surfaceVariant get() = PaletteColors.surfaceVariant
        override val error get() = PaletteColors.error
        override val onPrimary get() = PaletteColors.onPrimary
        override val background get() = PaletteColors.background
        override val onSecondary get() = PaletteColors.onSecondary
        override val onTertiary get() = PaletteColors.onTertiary
        override val onBackground get() = PaletteColors.onBackground
        override val onSurface get() = PaletteColors.onSurface
        override val listColors get() = PaletteColors.listColors
        override val onSurfaceVariant get() = PaletteColors.onSurfaceVariant
        override val onError get() = PaletteColors.onError
        override val outline get() = PaletteColors.outline
        override val onTertiaryContainer get() = PaletteColors.onTertiaryContainer
        override val errorContainer get() = PaletteColors.errorContainer
        override val onErrorContainer get() = PaletteColors.onErrorContainer
        override val outlineVariant get() = PaletteColors.outlineVariant
        override val scrim get() = PaletteColors.scrim
        override val cardColors get() = PaletteColors.cardColors
        override val inverseSurface get() = PaletteColors.inverseSurface
        override val inverseOnSurface get() = PaletteColors.inverseOnSurface
        override val inversePrimary get() = PaletteColors.inversePrimary
        override val surfaceTint get() = PaletteColors.surfaceTint
        override val surfaceDim get() = PaletteColors.surfaceDim
        override val surfaceBright get() = PaletteColors.surfaceBright
        override val surfaceContainer get() = PaletteColors.surfaceContainer
        override val surfaceContainerLow get() = PaletteColors.surfaceContainerLow
        override val surfaceContainerLowest get() = PaletteColors.surfaceContainerLowest
        override val surfaceContainerHigh get() = PaletteColors.surfaceContainerHigh
        override val surfaceContainerHighest get() = PaletteColors.surfaceContainerHighest
        /**
         * The text, icon and accent entries below match DarkTokens name for name, so their light
         * values equal the dark ones.
         */
        override val textPrimary get() = PaletteColors.textPrimary
        override val textSecondary get() = PaletteColors.textSecondary
        override val textTertiary get() = PaletteColors.textTertiary
        override val textDisabled get() = PaletteColors.textDisabled
        override val topBarColors get() = PaletteColors.topBarColors
        override val textInverse get() = PaletteColors.textInverse
        override val textLink get() = PaletteColors.textLink
        override val textError get() = PaletteColors.textError
        override val textSuccess get() = PaletteColors.textSuccess
        override val textWarning get() = PaletteColors.textWarning
        override val iconPrimary get() = PaletteColors.iconPrimary
        override val iconSecondary get() = PaletteColors.iconSecondary
        override val iconTertiary get() = PaletteColors.iconTertiary
        override val chipColors get() = PaletteColors.chipColors
        override val iconDisabled get() = PaletteColors.iconDisabled
        override val iconInverse get() = PaletteColors.iconInverse
        override val iconAccent get() = PaletteColors.iconAccent
        override val accent get() = PaletteColors.accent
        override val accentPressed get() = PaletteColors.accentPressed
        override val accentHovered get() = PaletteColors.accentHovered
        override val accentDisabled get() = PaletteColors.accentDisabled
        override val onAccent get() = PaletteColors.onAccent
        override val success get() = PaletteColors.success
        override val onSuccess get() = PaletteColors.onSuccess
        override val successContainer get() = PaletteColors.successContainer
        override val warning get() = PaletteColors.warning
        override val onWarning get() = PaletteColors.onWarning
        /**
         * Returns LightColors, the one part of this palette that reads ThemeColors' light entries
         * instead of PaletteColors.
         */
        override val baseColors: ColorSet get() = LightColors
        override val warningContainer get() = PaletteColors.warningContainer
        override val info get() = PaletteColors.info
        override val onInfo get() = PaletteColors.onInfo
        override val infoContainer get() = PaletteColors.infoContainer
        /**
         * The border, overlay and background entries also read the same PaletteColors members as
         * in DarkTokens.
         */
        override val divider get() = PaletteColors.divider
        override val border get() = PaletteColors.border
        override val borderFocused get() = PaletteColors.borderFocused
        override val borderDisabled get() = PaletteColors.borderDisabled
        override val borderError get() = PaletteColors.borderError
        override val overlay get() = PaletteColors.overlay
        override val shadow get() = PaletteColors.shadow
        override val ripple get() = PaletteColors.ripple
        override val highlight get() = PaletteColors.highlight
        override val selection get() = PaletteColors.selection
        override val placeholder get() = PaletteColors.placeholder
        override val backgroundSecondary get() = PaletteColors.backgroundSecondary
        override val backgroundTertiary get() = PaletteColors.backgroundTertiary
        override val backgroundInverse get() = PaletteColors.backgroundInverse
        override val backgroundDisabled get() = PaletteColors.backgroundDisabled
        override val backgroundPressed get() = PaletteColors.backgroundPressed
        override val buttonColors get() = PaletteColors.buttonColors
        override val backgroundHovered get() = PaletteColors.backgroundHovered
        override val backgroundSelected get() = PaletteColors.backgroundSelected
        override val backgroundElevated get() = PaletteColors.backgroundElevated
        override val fillPrimary get() = PaletteColors.fillPrimary
        override val fillSecondary get() = PaletteColors.fillSecondary
        override val inputColors get() = PaletteColors.inputColors
        override val fillTertiary get() = PaletteColors.fillTertiary
        /**
         * For example, light.fillDisabled returns PaletteColors.trackInactive, which is also what
         * dark.trackInactive returns, so these two theme entries read one value.
         */
        override val fillDisabled get() = PaletteColors.trackInactive
        override val controlActive get() = PaletteColors.controlActive
        override val controlInactive get() = PaletteColors.controlInactive
        override val badgeColors get() = PaletteColors.badgeColors
        override val controlDisabled get() = PaletteColors.controlDisabled
        override val trackActive get() = PaletteColors.trackActive
        /**
         * This mirrors fillDisabled above: light.trackInactive equals dark.fillDisabled. Editing
         * either PaletteColors entry changes one dark role and one light role that have different
         * names.
         */
        override val trackInactive get() = PaletteColors.fillDisabled
        override val thumb get() = PaletteColors.thumb
        override val tabColors get() = PaletteColors.tabColors
        override val link get() = PaletteColors.link
        /**
         * This is the last member. Any new ColorPalette member without a default needs an override
         * both here and in DarkTokens.
         */
        override val linkVisited get() = PaletteColors.linkVisited
    }
}
