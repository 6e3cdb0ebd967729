/*
 * Exposes one ComponentDimens implementation through FloatTokens.provider and keeps the
 * implementing object private, so callers see only the interface. Every override except baseDimens
 * forwards to ThemeDimens through a getter. Each read therefore goes to ThemeDimens at that
 * moment, and the provider keeps no values of its own. baseDimens instead returns the Dimensions
 * object with its fixed float values. Because the provider is a singleton object, every caller of
 * provider gets the same instance.
 */
package app.theme11

import app.ui.theme2.Dimens
import app.theme12.ComponentDimens

object FloatTokens {
    /**
     * This is a getter, but it returns the same object on every read. Its declared type,
     * ComponentDimens, keeps the concrete type FloatTokensProvider out of callers' reach.
     */
    val provider: ComponentDimens get() = FloatTokensProvider

    /**
     * Because this object is private, provider is the only way to reach it. Any ComponentDimens
     * member that has no default must be overridden here, which is usually done by forwarding to
     * the ThemeDimens entry of the same name.
     */
    private object FloatTokensProvider : ComponentDimens {
        /**
         * This private reference exists only to back baseDimens, and it points at the Dimensions
         * singleton itself.
         */
        private val dimens: Dimensions = Dimensions
        /**
         * None of these overrides states a type, so each takes the type ThemeDimens declares for
         * that name. If that type does not match ComponentDimens, the mismatch shows up as a
         * compile error on that line.
         */
        override val spacingMedium get() = ThemeDimens.spacingMedium
        override val divider get() = ThemeDimens.divider
        override val cardCornerRadius get() = ThemeDimens.cardCornerRadius
        override val logoSize get() = ThemeDimens.logoSize
        override val iconSize get() = ThemeDimens.iconSize
        override val componentSizeSmall get() = ThemeDimens.componentSizeSmall
        override val spacingLarge get() = ThemeDimens.spacingLarge
        override val lineHeight get() = ThemeDimens.lineHeight
        override val spacingExtraSmall get() = ThemeDimens.spacingExtraSmall
        override val spacingExtraLarge get() = ThemeDimens.spacingExtraLarge
        override val navigationDimens get() = ThemeDimens.navigationDimens
        override val fontSemiBold get() = ThemeDimens.fontSemiBold
        override val paddingExtraSmall get() = ThemeDimens.paddingExtraSmall
        override val paddingExtraLarge get() = ThemeDimens.paddingExtraLarge
        override val fontRegular get() = ThemeDimens.fontRegular
        override val fontMedium get() = ThemeDimens.fontMedium
        override val fontSizeSmall get() = ThemeDimens.fontSizeSmall
        /**
         * This is the only member not read from ThemeDimens. It reports Dimensions, so
         * baseDimens.spacing reads 12f, while spacingMedium and the other members follow
         * ThemeDimens.
         */
        override val baseDimens: Dimens get() = dimens
        override val fontSizeLarge get() = ThemeDimens.fontSizeLarge
        override val lineHeightSmall get() = ThemeDimens.lineHeightSmall
        override val componentSizeMedium get() = ThemeDimens.componentSizeMedium
        /**
         * Nested groups such as shapeTokens, cardDimens and sheetDimens are forwarded whole, with
         * no per-provider adjustment.
         */
        override val shapeTokens get() = ThemeDimens.shapeTokens
        override val lineHeightLarge get() = ThemeDimens.lineHeightLarge
        override val iconSizeSmall get() = ThemeDimens.iconSizeSmall
        override val outlineWidthLight get() = ThemeDimens.outlineWidthLight
        override val iconSizeLarge get() = ThemeDimens.iconSizeLarge
        override val spacingSmall get() = ThemeDimens.spacingSmall
        override val buttonPadding get() = ThemeDimens.buttonPadding
        override val buttonCornerRadius get() = ThemeDimens.buttonCornerRadius
        override val backgroundAlphaLight get() = ThemeDimens.backgroundAlphaLight
        override val buttonIconSize get() = ThemeDimens.buttonIconSize
        override val cardDimens get() = ThemeDimens.cardDimens
        override val cardPadding get() = ThemeDimens.cardPadding
        override val inputDimens get() = ThemeDimens.inputDimens
        override val cardElevation get() = ThemeDimens.cardElevation
        override val componentSize get() = ThemeDimens.componentSize
        override val cornerRadius get() = ThemeDimens.cornerRadius
        override val borderWidth get() = ThemeDimens.borderWidth
        override val buttonHorizontalPadding get() = ThemeDimens.buttonHorizontalPadding
        override val dividerThickness get() = ThemeDimens.dividerThickness
        override val elevationSmall get() = ThemeDimens.elevationSmall
        override val sheetDimens get() = ThemeDimens.sheetDimens
        override val componentSizeLarge get() = ThemeDimens.componentSizeLarge
        override val elevationMedium get() = ThemeDimens.elevationMedium
        override val paddingSmall get() = ThemeDimens.paddingSmall
        override val paddingMedium get() = ThemeDimens.paddingMedium
        override val fontBold get() = ThemeDimens.fontBold
        override val elevationLarge get() = ThemeDimens.elevationLarge
        override val avatarSize get() = ThemeDimens.avatarSize
        override val badgeSize get() = ThemeDimens.badgeSize
        override val chipHeight get() = ThemeDimens.chipHeight
        override val inputHeight get() = ThemeDimens.inputHeight
        override val paddingLarge get() = ThemeDimens.paddingLarge
        override val imageAspectRatio get() = ThemeDimens.imageAspectRatio
        override val cardShape get() = ThemeDimens.cardShape
        override val inputPadding get() = ThemeDimens.inputPadding
        override val listItemHeight get() = ThemeDimens.listItemHeight
        override val toolbarHeight get() = ThemeDimens.toolbarHeight
        override val chipDimens get() = ThemeDimens.chipDimens
        override val buttonMinHeight get() = ThemeDimens.buttonMinHeight
        override val minTouchTarget get() = ThemeDimens.minTouchTarget
        override val disabledAlpha get() = ThemeDimens.disabledAlpha
        override val pressedAlpha get() = ThemeDimens.pressedAlpha
        override val contentAlpha get() = ThemeDimens.contentAlpha
        override val topShape get() = ThemeDimens.topShape
        override val fontSize get() = ThemeDimens.fontSize
    }
}
