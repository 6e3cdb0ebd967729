/*
 * Exposes one ComponentDimens implementation, scheme, whose members forward to ComponentTokens,
 * except dimensValue, which returns the Dimens object. Each forwarding member is a getter with no
 * backing field, so it reads ComponentTokens on every access and the object holds no copies; the
 * private dimens reference is its only stored state. Most members are Float. specSize is a
 * SpecProvider, and the bundles ending in Dimens take whatever types ComponentTokens gives them.
 */
package app.theme7

import app.ui.dimens.SpecProvider
import app.theme12.ComponentDimens
import app.ui.theme2.AppDimens

/**
 * Component dimensions for Theme 7.
 *
 * Values are read from [ComponentTokens]; [ComponentDimens.dimensValue] is [Dimens].
 */
object ColorTokens {

    // COMPONENT DIMENSIONS

    val scheme: ComponentDimens = object : ComponentDimens {
        // Stored once when scheme is built. Dimens is a Kotlin object, so this references its
        // single instance, and dimensValue returns it.
        private val dimens = Dimens

        // The four gap sizes are read straight from ComponentTokens with no scaling. For example,
        // if ComponentTokens.mediumGap is 12f, scheme.mediumGap is also 12f.
        override val tinyGap: Float get() = ComponentTokens.tinyGap
        override val smallGap: Float get() = ComponentTokens.smallGap
        override val mediumGap: Float get() = ComponentTokens.mediumGap
        override val largeGap: Float get() = ComponentTokens.largeGap

        override val iconSize: Float get() = ComponentTokens.iconSize
        override val buttonHeight: Float get() = ComponentTokens.buttonHeight
        override val cardElevation: Float get() = ComponentTokens.cardElevation
        override val chipHeight: Float get() = ComponentTokens.chipHeight
        override val avatarSize: Float get() = ComponentTokens.avatarSize
        override val headerHeight: Float get() = ComponentTokens.headerHeight
        // The one entry here typed SpecProvider rather than Float. It passes the provider through
        // without calling it.
        override val specSize: SpecProvider get() = ComponentTokens.specSize
        override val badgeSize: Float get() = ComponentTokens.badgeSize
        override val dividerWidth: Float get() = ComponentTokens.dividerWidth
        override val ringWidth: Float get() = ComponentTokens.ringWidth

        override val labelPadding: Float get() = ComponentTokens.labelPadding
        override val tabHeight: Float get() = ComponentTokens.tabHeight
        override val listItemHeight: Float get() = ComponentTokens.listItemHeight

        // The only member not read from ComponentTokens. It returns the Dimens object through the
        // stored field, and Dimens takes its own values from DimensDefaults.DEFAULT.
        override val dimensValue: AppDimens get() = dimens
        override val sheetRadius: Float get() = ComponentTokens.sheetRadius

        override val imageHeight: Float get() = ComponentTokens.imageHeight
        override val toolbarHeight: Float get() = ComponentTokens.toolbarHeight
        // textFieldDimens, radioDimens, toggleDimens, dropdownDimens, sliderDimens, tooltipDimens
        // and checkboxDimens have no written type. Each takes the type of its ComponentTokens
        // value, which must fit the type ComponentDimens declares.
        override val textFieldDimens get() = ComponentTokens.textFieldDimens
        override val menuWidth: Float get() = ComponentTokens.menuWidth
        override val rowHeight: Float get() = ComponentTokens.rowHeight
        override val gridGap: Float get() = ComponentTokens.gridGap

        override val spacingSmall: Float get() = ComponentTokens.spacingSmall
        override val spacingMedium: Float get() = ComponentTokens.spacingMedium
        override val radioDimens get() = ComponentTokens.radioDimens
        override val cornerRadiusSmall: Float get() = ComponentTokens.cornerRadiusSmall
        override val cornerRadiusMedium: Float get() = ComponentTokens.cornerRadiusMedium
        override val cornerRadiusLarge: Float get() = ComponentTokens.cornerRadiusLarge
        override val toggleDimens get() = ComponentTokens.toggleDimens
        override val borderThin: Float get() = ComponentTokens.borderThin
        override val dropdownDimens get() = ComponentTokens.dropdownDimens
        override val borderThick: Float get() = ComponentTokens.borderThick
        override val elevationLow: Float get() = ComponentTokens.elevationLow
        override val elevationHigh: Float get() = ComponentTokens.elevationHigh
        // Forwarded like the rest, with no minimum enforced here, so any floor on touch size
        // depends on the token value.
        override val minTouchTarget: Float get() = ComponentTokens.minTouchTarget
        override val iconSizeSmall: Float get() = ComponentTokens.iconSizeSmall
        override val iconSizeLarge: Float get() = ComponentTokens.iconSizeLarge
        override val paddingSmall: Float get() = ComponentTokens.paddingSmall
        override val sliderDimens get() = ComponentTokens.sliderDimens
        override val paddingMedium: Float get() = ComponentTokens.paddingMedium
        override val spacingLarge: Float get() = ComponentTokens.spacingLarge
        override val marginSmall: Float get() = ComponentTokens.marginSmall
        override val marginMedium: Float get() = ComponentTokens.marginMedium
        override val marginLarge: Float get() = ComponentTokens.marginLarge
        override val strokeWidth: Float get() = ComponentTokens.strokeWidth
        override val focusRingWidth: Float get() = ComponentTokens.focusRingWidth
        override val progressHeight: Float get() = ComponentTokens.progressHeight
        override val thumbSize: Float get() = ComponentTokens.thumbSize
        override val trackHeight: Float get() = ComponentTokens.trackHeight
        override val paddingLarge: Float get() = ComponentTokens.paddingLarge
        override val dragHandleWidth: Float get() = ComponentTokens.dragHandleWidth
        override val dragHandleHeight: Float get() = ComponentTokens.dragHandleHeight
        override val scrollbarWidth: Float get() = ComponentTokens.scrollbarWidth
        override val indicatorHeight: Float get() = ComponentTokens.indicatorHeight
        override val indicatorWidth: Float get() = ComponentTokens.indicatorWidth
        override val tooltipDimens get() = ComponentTokens.tooltipDimens
        override val bottomBarHeight: Float get() = ComponentTokens.bottomBarHeight
        override val sideBarWidth: Float get() = ComponentTokens.sideBarWidth
        override val contentMaxWidth: Float get() = ComponentTokens.contentMaxWidth
        override val popupMinWidth: Float get() = ComponentTokens.popupMinWidth
        override val popupMaxWidth: Float get() = ComponentTokens.popupMaxWidth
        override val checkboxDimens get() = ComponentTokens.checkboxDimens
        override val iconPadding: Float get() = ComponentTokens.iconPadding
    }
}
