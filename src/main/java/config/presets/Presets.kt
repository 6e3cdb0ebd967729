/*
 * Defines two palette configurations and two composition locals that supply a ColorPalette through
 * a composition tree. PrimaryConfig and AlternateConfig each implement ConstantSource by
 * forwarding every color or sub-palette accessor to the matching member of ThemeColors, so neither
 * class holds color state of its own. They differ in only two ways: the value of constant, and
 * which of ThemeColors.textOnLight and textOnDark backs contentText and contrastText. Presets
 * exposes one shared instance of each configuration, along with primaryWrapper and
 * alternateWrapper, whose fallback values come from the arguments given to
 * staticCompositionLocalOf rather than from these configs.
 */
package config.presets

import app.banners.BannerPalette
import app.buttons.ButtonPalette
import app.cards.CardPalette
import app.ui.theme2.ColorSet
import app.dialogs.DialogPalette
import app.fields.FieldPalette
import app.functions2.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.lists.ListPalette
import app.providers.ColorProvider
import app.secondchance.ui.DefaultProvider
import app.sheets.SheetPalette
import app.snackbars.SnackbarPalette
import app.theme12.ColorPalette
import app.theme12.ColorValues
import app.theme12.ThemeColors

/**
 * Kotlin initializes this object the first time any of its members is accessed. At that point
 * primary, alternate and both locals are created together, and those same instances are then
 * reused for the life of the process.
 */
object Presets {
    /**
     * One PrimaryConfig shared by all callers. No method changes the instance, and constant is
     * fixed once it is constructed, so every caller that reads from it sees the same behaviour,
     * and callers cannot affect one another through it.
     */
    val primary: PrimaryConfig = PrimaryConfig()
    /**
     * One AlternateConfig shared the same way as primary. It is built at the same moment as
     * primary, so both read their constant from ColorValues at object initialization.
     */
    val alternate: AlternateConfig = AlternateConfig()

    /**
     * staticCompositionLocalOf does not track readers individually. Providing a different value
     * recomposes all content inside the provider, which suits values that change rarely, such as a
     * palette. The argument here supplies the value that readers get when no ancestor provides
     * one.
     */
    val primaryWrapper: CompositionLocal<ColorPalette> = staticCompositionLocalOf(DefaultProvider(1))
    /**
     * A local separate from primaryWrapper. A subtree can therefore be given a palette through
     * each of them independently, and providing one never overrides the other. With no provider
     * above a reader, the value built from the argument here is returned.
     */
    val alternateWrapper: CompositionLocal<ColorPalette> = staticCompositionLocalOf(ArPhotoViewAction(0))

    /**
     * Each accessor reads ThemeColors when it is called instead of copying values into fields, so
     * what it returns depends only on ThemeColors at that moment. Any member added to ColorPalette
     * must be implemented here and in AlternateConfig. The two classes should read the same
     * ThemeColors member for every accessor except contentText and contrastText.
     */
    class PrimaryConfig : ConstantSource {
        // Evaluated once, when the instance is constructed, so it keeps whatever
        // ColorValues.primaryConstant held at that moment. Apart from the text pairing, this value
        // is the only thing that tells this config apart from AlternateConfig.
        override val constant: Long = ColorValues.primaryConstant

        // Returns a ColorProvider rather than a Long. Both configs read the same ThemeColors
        // member for it, so the choice of config does not change which provider expression is
        // used.
        override fun colorProvider(): ColorProvider {
            return ThemeColors.colorProvider
        }

        // Plain colors come back as raw Long values taken straight from ThemeColors. Nothing here
        // converts, clamps or checks them, so any value ThemeColors holds reaches the caller
        // unchanged.
        override fun inputPlaceholder(): Long {
            return ThemeColors.inputPlaceholder
        }

        override fun navigationSelected(): Long {
            return ThemeColors.navigationSelected
        }

        // Grouped palettes such as this one come from the same ThemeColors member in both configs.
        // The contentText and contrastText swap happens only in this class's own two accessors and
        // does not reach into fieldPalette, cardPalette, dialogPalette or the other grouped
        // palettes.
        override fun fieldPalette(): FieldPalette {
            return ThemeColors.fieldPalette
        }

        override fun toolbarContent(): Long {
            return ThemeColors.toolbarContent
        }

        override fun textInfo(): Long {
            return ThemeColors.textInfo
        }

        override fun divider(): Long {
            return ThemeColors.divider
        }

        override fun progress(): Long {
            return ThemeColors.progress
        }

        override fun textDisabled(): Long {
            return ThemeColors.textDisabled
        }

        override fun overlay(): Long {
            return ThemeColors.overlay
        }

        override fun buttonSecondaryPressed(): Long {
            return ThemeColors.buttonSecondaryPressed
        }

        override fun onSecondaryAccent(): Long {
            return ThemeColors.onSecondaryAccent
        }

        // Forwarded like every other member. Whatever colors the dialog palette carries are
        // decided entirely by ThemeColors, not by this config.
        override fun dialogPalette(): DialogPalette {
            return ThemeColors.dialogPalette
        }

        override fun onInfo(): Long {
            return ThemeColors.onInfo
        }

        override fun infoContainer(): Long {
            return ThemeColors.infoContainer
        }

        override fun cardPalette(): CardPalette {
            return ThemeColors.cardPalette
        }

        override fun error(): Long {
            return ThemeColors.error
        }

        override fun iconTertiary(): Long {
            return ThemeColors.iconTertiary
        }

        override fun iconAccent(): Long {
            return ThemeColors.iconAccent
        }

        // Backed by textOnDark here, while contentText further down reads textOnLight. For
        // example, primary.contrastText() yields ThemeColors.textOnDark, while
        // alternate.contrastText() yields ThemeColors.textOnLight.
        override fun contrastText(): Long {
            return ThemeColors.textOnDark
        }

        override fun switchThumb(): Long {
            return ThemeColors.switchThumb
        }

        override fun navigationUnselected(): Long {
            return ThemeColors.navigationUnselected
        }

        // Individual button colors such as this one sit beside the grouped buttonPalette. Both
        // read ThemeColors, and nothing in this class ties them together, so keeping them
        // consistent is left to ThemeColors.
        override fun buttonPrimary(): Long {
            return ThemeColors.buttonPrimary
        }

        override fun buttonPrimaryDisabled(): Long {
            return ThemeColors.buttonPrimaryDisabled
        }

        override fun textPrimary(): Long {
            return ThemeColors.textPrimary
        }

        override fun buttonText(): Long {
            return ThemeColors.buttonText
        }

        override fun tabUnselected(): Long {
            return ThemeColors.tabUnselected
        }

        override fun textWarning(): Long {
            return ThemeColors.textWarning
        }

        override fun buttonSecondaryDisabled(): Long {
            return ThemeColors.buttonSecondaryDisabled
        }

        override fun buttonTextDisabled(): Long {
            return ThemeColors.buttonTextDisabled
        }

        // textInverse reads its own ThemeColors member and takes no part in the
        // contentText/contrastText swap, so it returns the same member in both configs.
        override fun textInverse(): Long {
            return ThemeColors.textInverse
        }

        override fun background(): Long {
            return ThemeColors.background
        }

        override fun iconWarning(): Long {
            return ThemeColors.iconWarning
        }

        override fun buttonPrimaryPressed(): Long {
            return ThemeColors.buttonPrimaryPressed
        }

        override fun textSecondary(): Long {
            return ThemeColors.textSecondary
        }

        override fun accentContainer(): Long {
            return ThemeColors.accentContainer
        }

        override fun iconError(): Long {
            return ThemeColors.iconError
        }

        override fun highlight(): Long {
            return ThemeColors.highlight
        }

        // The banner palette is shared with AlternateConfig through the same ThemeColors member.
        // Switching configs leaves banners unchanged.
        override fun bannerPalette(): BannerPalette {
            return ThemeColors.bannerPalette
        }

        override fun errorContainer(): Long {
            return ThemeColors.errorContainer
        }

        override fun onAccentContainer(): Long {
            return ThemeColors.onAccentContainer
        }

        override fun iconSuccess(): Long {
            return ThemeColors.iconSuccess
        }

        override fun inputText(): Long {
            return ThemeColors.inputText
        }

        override fun chipBackground(): Long {
            return ThemeColors.chipBackground
        }

        override fun onWarning(): Long {
            return ThemeColors.onWarning
        }

        override fun surfacePressed(): Long {
            return ThemeColors.surfacePressed
        }

        override fun tabIndicator(): Long {
            return ThemeColors.tabIndicator
        }

        override fun scrim(): Long {
            return ThemeColors.scrim
        }

        // ColorSet comes from a different package than the other grouped palettes but is forwarded
        // the same way. This config neither wraps nor alters it.
        override fun colorSet(): ColorSet {
            return ThemeColors.colorSet
        }

        override fun switchTrackChecked(): Long {
            return ThemeColors.switchTrackChecked
        }

        override fun navigationBackground(): Long {
            return ThemeColors.navigationBackground
        }

        override fun sheetPalette(): SheetPalette {
            return ThemeColors.sheetPalette
        }

        override fun backgroundSecondary(): Long {
            return ThemeColors.backgroundSecondary
        }

        override fun iconPrimary(): Long {
            return ThemeColors.iconPrimary
        }

        override fun dividerStrong(): Long {
            return ThemeColors.dividerStrong
        }

        override fun warning(): Long {
            return ThemeColors.warning
        }

        override fun textError(): Long {
            return ThemeColors.textError
        }

        override fun borderSecondary(): Long {
            return ThemeColors.borderSecondary
        }

        override fun warningContainer(): Long {
            return ThemeColors.warningContainer
        }

        override fun listPalette(): ListPalette {
            return ThemeColors.listPalette
        }

        override fun progressTrack(): Long {
            return ThemeColors.progressTrack
        }

        override fun iconDisabled(): Long {
            return ThemeColors.iconDisabled
        }

        override fun secondaryAccentContainer(): Long {
            return ThemeColors.secondaryAccentContainer
        }

        override fun selection(): Long {
            return ThemeColors.selection
        }

        override fun accent(): Long {
            return ThemeColors.accent
        }

        override fun onAccent(): Long {
            return ThemeColors.onAccent
        }

        override fun surfaceTertiary(): Long {
            return ThemeColors.surfaceTertiary
        }

        override fun onError(): Long {
            return ThemeColors.onError
        }

        override fun buttonSecondary(): Long {
            return ThemeColors.buttonSecondary
        }

        // Like textInverse, surfaceInverse and iconInverse are not part of the swapped pair. Each
        // maps to the same ThemeColors member in both configs.
        override fun surfaceInverse(): Long {
            return ThemeColors.surfaceInverse
        }

        override fun borderFocused(): Long {
            return ThemeColors.borderFocused
        }

        override fun accentPressed(): Long {
            return ThemeColors.accentPressed
        }

        override fun iconSecondary(): Long {
            return ThemeColors.iconSecondary
        }

        override fun shadow(): Long {
            return ThemeColors.shadow
        }

        override fun switchTrack(): Long {
            return ThemeColors.switchTrack
        }

        override fun surfaceDisabled(): Long {
            return ThemeColors.surfaceDisabled
        }

        override fun surfaceElevated(): Long {
            return ThemeColors.surfaceElevated
        }

        // Snackbar colors, like every other grouped palette, are forwarded unchanged. A new
        // grouped palette added to ColorPalette would need the same one-line forwarding in both
        // classes.
        override fun snackbarPalette(): SnackbarPalette {
            return ThemeColors.snackbarPalette
        }

        override fun surface(): Long {
            return ThemeColors.surface
        }

        override fun textLink(): Long {
            return ThemeColors.textLink
        }

        override fun backgroundTertiary(): Long {
            return ThemeColors.backgroundTertiary
        }

        override fun textSuccess(): Long {
            return ThemeColors.textSuccess
        }

        override fun textPlaceholder(): Long {
            return ThemeColors.textPlaceholder
        }

        override fun selectionText(): Long {
            return ThemeColors.selectionText
        }

        override fun inputBackground(): Long {
            return ThemeColors.inputBackground
        }

        override fun borderPrimary(): Long {
            return ThemeColors.borderPrimary
        }

        override fun badgeText(): Long {
            return ThemeColors.badgeText
        }

        override fun secondaryAccentPressed(): Long {
            return ThemeColors.secondaryAccentPressed
        }

        override fun info(): Long {
            return ThemeColors.info
        }

        // The counterpart of contrastText, mapped to textOnLight in this config. Keep these two
        // accessors on different ThemeColors members so that PrimaryConfig and AlternateConfig
        // stay mirror images for this pair.
        override fun contentText(): Long {
            return ThemeColors.textOnLight
        }

        override fun inputBorder(): Long {
            return ThemeColors.inputBorder
        }

        override fun accentDisabled(): Long {
            return ThemeColors.accentDisabled
        }

        override fun chipText(): Long {
            return ThemeColors.chipText
        }

        override fun badge(): Long {
            return ThemeColors.badge
        }

        // The grouped counterpart of buttonPrimary, buttonSecondary and buttonText. All of them
        // read ThemeColors with no adjustment.
        override fun buttonPalette(): ButtonPalette {
            return ThemeColors.buttonPalette
        }

        override fun surfaceSecondary(): Long {
            return ThemeColors.surfaceSecondary
        }

        override fun textTertiary(): Long {
            return ThemeColors.textTertiary
        }

        override fun success(): Long {
            return ThemeColors.success
        }

        override fun iconInverse(): Long {
            return ThemeColors.iconInverse
        }

        override fun toolbarBackground(): Long {
            return ThemeColors.toolbarBackground
        }

        override fun borderDisabled(): Long {
            return ThemeColors.borderDisabled
        }

        override fun onSuccess(): Long {
            return ThemeColors.onSuccess
        }

        override fun successContainer(): Long {
            return ThemeColors.successContainer
        }

        override fun borderError(): Long {
            return ThemeColors.borderError
        }

        override fun tabSelected(): Long {
            return ThemeColors.tabSelected
        }

        override fun secondaryAccent(): Long {
            return ThemeColors.secondaryAccent
        }
    }

    // Same palette as PrimaryConfig, but with its own constant and with
    // contentText and contrastText swapped.
    class AlternateConfig : ConstantSource {
        /**
         * Read once at construction, like PrimaryConfig.constant, but from
         * ColorValues.alternateConstant. Any code that tells the two configs apart by this value
         * depends on the two ColorValues members holding different values.
         */
        override val constant: Long = ColorValues.alternateConstant

        /**
         * From here on, every accessor mirrors the PrimaryConfig method of the same name and reads
         * the same ThemeColors member, except contrastText and contentText. Editing an accessor in
         * one class without the other makes the configs differ in more than those two members.
         */
        override fun colorProvider(): ColorProvider {
            return ThemeColors.colorProvider
        }

        override fun inputPlaceholder(): Long {
            return ThemeColors.inputPlaceholder
        }

        override fun navigationSelected(): Long {
            return ThemeColors.navigationSelected
        }

        /**
         * The same grouped palette as PrimaryConfig.fieldPalette. This config changes no
         * sub-palette, so field, dialog, card, banner, sheet, list, snackbar and button colors
         * stay the same when a subtree switches to it.
         */
        override fun fieldPalette(): FieldPalette {
            return ThemeColors.fieldPalette
        }

        override fun toolbarContent(): Long {
            return ThemeColors.toolbarContent
        }

        override fun textInfo(): Long {
            return ThemeColors.textInfo
        }

        override fun divider(): Long {
            return ThemeColors.divider
        }

        override fun progress(): Long {
            return ThemeColors.progress
        }

        override fun textDisabled(): Long {
            return ThemeColors.textDisabled
        }

        override fun overlay(): Long {
            return ThemeColors.overlay
        }

        override fun buttonSecondaryPressed(): Long {
            return ThemeColors.buttonSecondaryPressed
        }

        override fun onSecondaryAccent(): Long {
            return ThemeColors.onSecondaryAccent
        }

        override fun dialogPalette(): DialogPalette {
            return ThemeColors.dialogPalette
        }

        override fun onInfo(): Long {
            return ThemeColors.onInfo
        }

        override fun infoContainer(): Long {
            return ThemeColors.infoContainer
        }

        override fun cardPalette(): CardPalette {
            return ThemeColors.cardPalette
        }

        override fun error(): Long {
            return ThemeColors.error
        }

        override fun iconTertiary(): Long {
            return ThemeColors.iconTertiary
        }

        override fun iconAccent(): Long {
            return ThemeColors.iconAccent
        }

        /**
         * Reads textOnLight, the member PrimaryConfig.contentText uses. Together with contentText
         * mapped to textOnDark below, this keeps the pair reversed relative to PrimaryConfig.
         */
        override fun contrastText(): Long {
            return ThemeColors.textOnLight
        }

        override fun switchThumb(): Long {
            return ThemeColors.switchThumb
        }

        override fun navigationUnselected(): Long {
            return ThemeColors.navigationUnselected
        }

        override fun buttonPrimary(): Long {
            return ThemeColors.buttonPrimary
        }

        override fun buttonPrimaryDisabled(): Long {
            return ThemeColors.buttonPrimaryDisabled
        }

        override fun textPrimary(): Long {
            return ThemeColors.textPrimary
        }

        override fun buttonText(): Long {
            return ThemeColors.buttonText
        }

        override fun tabUnselected(): Long {
            return ThemeColors.tabUnselected
        }

        override fun textWarning(): Long {
            return ThemeColors.textWarning
        }

        override fun buttonSecondaryDisabled(): Long {
            return ThemeColors.buttonSecondaryDisabled
        }

        override fun buttonTextDisabled(): Long {
            return ThemeColors.buttonTextDisabled
        }

        /**
         * Not swapped. It returns ThemeColors.textInverse exactly as PrimaryConfig.textInverse
         * does, so only contentText and contrastText change between configs.
         */
        override fun textInverse(): Long {
            return ThemeColors.textInverse
        }

        override fun background(): Long {
            return ThemeColors.background
        }

        override fun iconWarning(): Long {
            return ThemeColors.iconWarning
        }

        override fun buttonPrimaryPressed(): Long {
            return ThemeColors.buttonPrimaryPressed
        }

        override fun textSecondary(): Long {
            return ThemeColors.textSecondary
        }

        override fun accentContainer(): Long {
            return ThemeColors.accentContainer
        }

        override fun iconError(): Long {
            return ThemeColors.iconError
        }

        override fun highlight(): Long {
            return ThemeColors.highlight
        }

        override fun bannerPalette(): BannerPalette {
            return ThemeColors.bannerPalette
        }

        override fun errorContainer(): Long {
            return ThemeColors.errorContainer
        }

        override fun onAccentContainer(): Long {
            return ThemeColors.onAccentContainer
        }

        override fun iconSuccess(): Long {
            return ThemeColors.iconSuccess
        }

        override fun inputText(): Long {
            return ThemeColors.inputText
        }

        override fun chipBackground(): Long {
            return ThemeColors.chipBackground
        }

        override fun onWarning(): Long {
            return ThemeColors.onWarning
        }

        override fun surfacePressed(): Long {
            return ThemeColors.surfacePressed
        }

        override fun tabIndicator(): Long {
            return ThemeColors.tabIndicator
        }

        override fun scrim(): Long {
            return ThemeColors.scrim
        }

        /**
         * Forwarded unchanged, as in PrimaryConfig, so both configs expose the same ColorSet
         * expression from ThemeColors.
         */
        override fun colorSet(): ColorSet {
            return ThemeColors.colorSet
        }

        override fun switchTrackChecked(): Long {
            return ThemeColors.switchTrackChecked
        }

        override fun navigationBackground(): Long {
            return ThemeColors.navigationBackground
        }

        override fun sheetPalette(): SheetPalette {
            return ThemeColors.sheetPalette
        }

        override fun backgroundSecondary(): Long {
            return ThemeColors.backgroundSecondary
        }

        override fun iconPrimary(): Long {
            return ThemeColors.iconPrimary
        }

        override fun dividerStrong(): Long {
            return ThemeColors.dividerStrong
        }

        override fun warning(): Long {
            return ThemeColors.warning
        }

        override fun textError(): Long {
            return ThemeColors.textError
        }

        override fun borderSecondary(): Long {
            return ThemeColors.borderSecondary
        }

        override fun warningContainer(): Long {
            return ThemeColors.warningContainer
        }

        /**
         * The list palette is read from the same ThemeColors member as in PrimaryConfig. Lists
         * look the same under either config, apart from any place that mixes in contentText or
         * contrastText itself.
         */
        override fun listPalette(): ListPalette {
            return ThemeColors.listPalette
        }

        override fun progressTrack(): Long {
            return ThemeColors.progressTrack
        }

        override fun iconDisabled(): Long {
            return ThemeColors.iconDisabled
        }

        override fun secondaryAccentContainer(): Long {
            return ThemeColors.secondaryAccentContainer
        }

        override fun selection(): Long {
            return ThemeColors.selection
        }

        override fun accent(): Long {
            return ThemeColors.accent
        }

        override fun onAccent(): Long {
            return ThemeColors.onAccent
        }

        override fun surfaceTertiary(): Long {
            return ThemeColors.surfaceTertiary
        }

        override fun onError(): Long {
            return ThemeColors.onError
        }

        override fun buttonSecondary(): Long {
            return ThemeColors.buttonSecondary
        }

        override fun surfaceInverse(): Long {
            return ThemeColors.surfaceInverse
        }

        override fun borderFocused(): Long {
            return ThemeColors.borderFocused
        }

        override fun accentPressed(): Long {
            return ThemeColors.accentPressed
        }

        override fun iconSecondary(): Long {
            return ThemeColors.iconSecondary
        }

        override fun shadow(): Long {
            return ThemeColors.shadow
        }

        override fun switchTrack(): Long {
            return ThemeColors.switchTrack
        }

        override fun surfaceDisabled(): Long {
            return ThemeColors.surfaceDisabled
        }

        override fun surfaceElevated(): Long {
            return ThemeColors.surfaceElevated
        }

        /**
         * The snackbar palette is shared with PrimaryConfig through ThemeColors. This class adds
         * nothing to it.
         */
        override fun snackbarPalette(): SnackbarPalette {
            return ThemeColors.snackbarPalette
        }

        override fun surface(): Long {
            return ThemeColors.surface
        }

        override fun textLink(): Long {
            return ThemeColors.textLink
        }

        override fun backgroundTertiary(): Long {
            return ThemeColors.backgroundTertiary
        }

        override fun textSuccess(): Long {
            return ThemeColors.textSuccess
        }

        override fun textPlaceholder(): Long {
            return ThemeColors.textPlaceholder
        }

        override fun selectionText(): Long {
            return ThemeColors.selectionText
        }

        override fun inputBackground(): Long {
            return ThemeColors.inputBackground
        }

        override fun borderPrimary(): Long {
            return ThemeColors.borderPrimary
        }

        override fun badgeText(): Long {
            return ThemeColors.badgeText
        }

        override fun secondaryAccentPressed(): Long {
            return ThemeColors.secondaryAccentPressed
        }

        override fun info(): Long {
            return ThemeColors.info
        }

        /**
         * Paired with contrastText above: alternate.contentText() returns ThemeColors.textOnDark,
         * which is what primary.contrastText() returns. A component that switches between the two
         * configs therefore sees body text and contrast text trade places.
         */
        override fun contentText(): Long {
            return ThemeColors.textOnDark
        }

        override fun inputBorder(): Long {
            return ThemeColors.inputBorder
        }

        override fun accentDisabled(): Long {
            return ThemeColors.accentDisabled
        }

        override fun chipText(): Long {
            return ThemeColors.chipText
        }

        override fun badge(): Long {
            return ThemeColors.badge
        }

        /**
         * The grouped button palette and the individual button accessors above all read
         * ThemeColors with no change from PrimaryConfig.
         */
        override fun buttonPalette(): ButtonPalette {
            return ThemeColors.buttonPalette
        }

        override fun surfaceSecondary(): Long {
            return ThemeColors.surfaceSecondary
        }

        override fun textTertiary(): Long {
            return ThemeColors.textTertiary
        }

        override fun success(): Long {
            return ThemeColors.success
        }

        override fun iconInverse(): Long {
            return ThemeColors.iconInverse
        }

        override fun toolbarBackground(): Long {
            return ThemeColors.toolbarBackground
        }

        override fun borderDisabled(): Long {
            return ThemeColors.borderDisabled
        }

        override fun onSuccess(): Long {
            return ThemeColors.onSuccess
        }

        override fun successContainer(): Long {
            return ThemeColors.successContainer
        }

        override fun borderError(): Long {
            return ThemeColors.borderError
        }

        override fun tabSelected(): Long {
            return ThemeColors.tabSelected
        }

        /**
         * The last accessor in this class. The members follow the same order as in PrimaryConfig,
         * so the two classes can be compared line by line to confirm that only constant,
         * contrastText and contentText differ.
         */
        override fun secondaryAccent(): Long {
            return ThemeColors.secondaryAccent
        }
    }
}
