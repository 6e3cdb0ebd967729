/*
 * Models a design-system button's colours per state as palette lookups. Each style stores lambdas
 * on AppColors rather than colours, and the composable getters apply them to currentColors() when
 * drawn, so a style follows whichever palette is current. Enabled styles add a focus colour and
 * the palette's shadow, text-button styles add the loader colour, and disabled styles share one
 * text colour.
 */
package button.colors

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme12.AppColors
import app.theme12.currentColors
import dimensions.LocalBorderWidths

/**
 * The colours a design-system button is drawn with in one state: enabled styles (with their focus
 * colour and inner shadow), the loading styles (with the loader's colour) and the disabled ones,
 * per variant, all read from the app's palette.
 */
sealed class ButtonStatusStyle(
    private val background: AppColors.() -> Color,
    private val content: AppColors.() -> Color,
    private val outlined: Boolean,
) {
    /**
     * Resolved on each call inside composition, so a palette change shows at the next
     * recomposition without new style objects.
     */
    @Composable
    fun backgroundColor(): Color = currentColors().background()

    @Composable
    fun contentColor(): Color = currentColors().content()

    /** Only the secondary variant is outlined; the others are filled. */
    @Composable
    fun border(): BorderStroke? =
        if (outlined) BorderStroke(LocalBorderWidths.current.thin, currentColors().outline) else null

    sealed class Enabled(
        background: AppColors.() -> Color,
        private val focused: AppColors.() -> Color,
        content: AppColors.() -> Color,
        outlined: Boolean = false,
    ) : ButtonStatusStyle(background, content, outlined) {
        /**
         * Applies the focus lambda stored for this variant, for example primaryButton1Hover for
         * PrimaryIconButtonColors.
         */
        @Composable
        fun focusedBackgroundColor(): Color = currentColors().focused()

        @Composable
        fun innerShadowColor(): Color = currentColors().shadow

        data object PrimaryIconButtonColors : Enabled({ primaryButton1 }, { primaryButton1Hover }, { textOnPrimary })
        data object SecondaryIconButtonColors :
            Enabled({ secondaryButton }, { secondaryButtonHover }, { secondaryButtonText }, outlined = true)
        data object ActionIconButtonColors : Enabled({ primaryButton2 }, { primaryButton2Hover }, { textOnPrimary })
    }

    sealed class TextButtonColors(
        background: AppColors.() -> Color,
        content: AppColors.() -> Color,
        outlined: Boolean = false,
    ) : ButtonStatusStyle(background, content, outlined) {
        @Composable
        fun loaderColor(): Color = currentColors().progressIndicator

        data object PrimaryTextButtonColors : TextButtonColors({ primaryButton1 }, { textOnPrimary })
        data object SecondaryTextButtonColors : TextButtonColors({ secondaryButton }, { secondaryButtonText }, outlined = true)
        data object ActionTextButtonColors : TextButtonColors({ primaryButton2 }, { textOnPrimary })
    }

    /**
     * Content is fixed to textDisabled, so the disabled variants differ only by background and
     * outline.
     */
    sealed class Disabled(
        background: AppColors.() -> Color,
        outlined: Boolean = false,
    ) : ButtonStatusStyle(background, { textDisabled }, outlined)
}

/**
 * The disabled variants are declared at top level but still belong to the sealed hierarchy because
 * they sit in the same package. The primary and action variants both take primaryButton2Disabled.
 */
data object PrimaryButtonColors : ButtonStatusStyle.Disabled({ primaryButton2Disabled })
data object SecondaryButtonColors : ButtonStatusStyle.Disabled({ secondaryButtonDisabled }, outlined = true)
data object ActionButtonColors : ButtonStatusStyle.Disabled({ primaryButton2Disabled })
