/*
 * Provides component dimensions in two ways: a few fixed Float constants declared here, and every
 * ComponentDimens property forwarded to ComponentDimensDefaults.Default. The overrides are
 * getters, so each read goes to the defaults object at access time instead of copying a value at
 * construction. DefaultSizes keeps one instance, whose unitScale backs the baseSize extension.
 */
package app.ui.colors

import app.theme12.ComponentDimens
import app.theme12.ComponentDimensDefaults
import app.ui.dimens.SpecProvider
import app.ui.dimens2.SizeProvider
import app.ui.dimension.FloatSupplier
import app.ui.layout.LayoutDimens
import app.ui.theme2.Dimens
import app.ui.theme3.Spacing
import app.theme5.DimenProvider
import app.spacing.ButtonDimensions

class SizeTokens : ComponentDimens {
    /**
     * Fetched once when the instance is built; all overrides below read through this reference.
     */
    private val defaults = ComponentDimensDefaults.Default

    /**
     * These constants are not part of ComponentDimens, so only code holding a SizeTokens type can
     * read them.
     */
    val baseSpacing = 4f
    /**
     * Read by the baseSize extension, so ComponentDimens.baseSize yields 1f.
     */
    val unitScale = 1f
    /**
     * Initialized from unitScale, so it equals 1f as well.
     */
    val minScale = unitScale
    /**
     * zeroOffset is 0f and maxHeight is 110f here, while the interface's minHeight and maxWidth
     * come from the defaults instead.
     */
    val zeroOffset = 0f
    val maxHeight = 110f

    /**
     * Corner and border sizes kept locally; cornerLarge, by contrast, is forwarded from the
     * defaults.
     */
    val cornerSmall = 6f
    val cornerMedium = 8f
    val borderWidth = 2f

    /**
     * Each override is a custom getter with no backing field, so reading cardElevation returns
     * defaults.cardElevation at that moment and nothing is cached here.
     */
    override val cardElevation: Float get() = defaults.cardElevation
    override val buttonHeight: Float get() = defaults.buttonHeight
    override val lineHeight: Float get() = defaults.lineHeight
    override val minTouchTarget: Float get() = defaults.minTouchTarget
    override val iconSize: Float get() = defaults.iconSize
    override val elevation: Float get() = defaults.elevation
    override val shadowRadius: Float get() = defaults.shadowRadius
    override val tooltipWidth: Float get() = defaults.tooltipWidth
    override val iconPadding: Float get() = defaults.iconPadding
    override val iconLabelGap: Float get() = defaults.iconLabelGap
    /**
     * Non-Float members such as spec, dimens and spacing pass through as the objects the defaults
     * return, without wrapping.
     */
    override val spec: SpecProvider get() = defaults.spec
    override val thumbSize: Float get() = defaults.thumbSize
    override val trackHeight: Float get() = defaults.trackHeight
    override val sliderHeight: Float get() = defaults.sliderHeight
    override val dividerWidth: Float get() = defaults.dividerWidth
    override val strokeWidth: Float get() = defaults.strokeWidth
    override val rippleRadius: Float get() = defaults.rippleRadius
    override val dimens: Dimens get() = defaults.dimens
    override val cornerRadius: Float get() = defaults.cornerRadius
    override val lineSpacing: Float get() = defaults.lineSpacing
    override val gutter: Float get() = defaults.gutter
    override val dimenProvider: DimenProvider get() = defaults.dimenProvider
    override val columnWidth: Float get() = defaults.columnWidth
    override val rowHeight: Float get() = defaults.rowHeight
    override val sideInset: Float get() = defaults.sideInset
    override val topInset: Float get() = defaults.topInset
    override val spacingSmall: Float get() = defaults.spacingSmall
    override val buttonDimensions: ButtonDimensions get() = defaults.buttonDimensions
    override val spacingMedium: Float get() = defaults.spacingMedium
    override val bottomInset: Float get() = defaults.bottomInset
    override val spacingLarge: Float get() = defaults.spacingLarge
    override val spacing: Spacing get() = defaults.spacing
    override val iconHeight: Float get() = defaults.iconHeight
    override val floatSupplier: FloatSupplier get() = defaults.floatSupplier
    override val borderRadius: Float get() = defaults.borderRadius
    override val footerHeight: Float get() = defaults.footerHeight
    override val cornerLarge: Float get() = defaults.cornerLarge
    override val headerHeight: Float get() = defaults.headerHeight
    override val labelSize: Float get() = defaults.labelSize
    override val gapSize: Float get() = defaults.gapSize
    override val avatarSize: Float get() = defaults.avatarSize
    override val sizeProvider: SizeProvider get() = defaults.sizeProvider
    override val thumbRadius: Float get() = defaults.thumbRadius
    override val dividerHeight: Float get() = defaults.dividerHeight
    override val insetSmall: Float get() = defaults.insetSmall
    override val minHeight: Float get() = defaults.minHeight
    override val spacingExtraSmall: Float get() = defaults.spacingExtraSmall
    override val spacingTiny: Float get() = defaults.spacingTiny
    override val maxWidth: Float get() = defaults.maxWidth
    override val padding: Float get() = defaults.padding
    override val scaleFactor: Float get() = defaults.scaleFactor
    override val horizontalInset: Float get() = defaults.horizontalInset
    override val paddingLarge: Float get() = defaults.paddingLarge
    override val columnGap: Float get() = defaults.columnGap
    override val spacingMicro: Float get() = defaults.spacingMicro
    override val iconSizeSmall: Float get() = defaults.iconSizeSmall
    override val minWidth: Float get() = defaults.minWidth
    override val rowGap: Float get() = defaults.rowGap
    /**
     * Typed as app.theme3.SizeProvider, a different type from the app.ui.dimens2.SizeProvider
     * returned by sizeProvider.
     */
    override val sizes: app.theme3.SizeProvider get() = defaults.sizes
    override val gapLarge: Float get() = defaults.gapLarge
    override val gapMedium: Float get() = defaults.gapMedium
    override val gapSmall: Float get() = defaults.gapSmall
    override val radiusLarge: Float get() = defaults.radiusLarge
    override val radiusSmall: Float get() = defaults.radiusSmall
    override val layoutDimens: LayoutDimens get() = defaults.layoutDimens
    override val opacity: Float get() = defaults.opacity
}
