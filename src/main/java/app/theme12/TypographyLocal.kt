/*
 * Supplies the app's default text styles to Compose through a static composition local whose
 * fallback value is one shared DefaultTypography instance. Callers get the current AppTypography
 * from currentTypography with the active Composer, then call a style method on it with that same
 * Composer. Each style method reads the current theme colors from ThemeColorsProvider at call time
 * and combines one of them with a fixed size, weight and font family into a new TextStyle. A few
 * styles copy another style and only lower its font size, and the reserve methods return nothing.
 */
package app.theme12

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme2.TextStyleDefaults
import app.ui.theme2.TextStyleProvider

object TypographyLocal {
    /**
     * One shared instance, which is also the value LocalTypography yields when no provider above
     * the caller supplies one.
     */
    val Default: DefaultTypography = DefaultTypography()

    /**
     * Because this is a staticCompositionLocalOf, reads are not tracked one by one, so providing a
     * different typography recomposes the whole provided subtree rather than only the places that
     * read it.
     */
    val LocalTypography: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf { Default }

    /**
     * Resolves LocalTypography through the given composer and casts the result to AppTypography,
     * so a value of any other type would throw ClassCastException at the cast.
     */
    fun currentTypography(composer: Composer): AppTypography {
        val current = composer.r(LocalTypography) as AppTypography
        return current
    }

    // Each style is built inside its own composition group.
    class DefaultTypography : AppTypography {

        /**
         * Builds a new TextStyle on each call: primary text color, 15 sp, FontWeight.i, Open Sans.
         * The color lookup sits between this method's composer.O and composer.I calls, and every
         * method in this class makes exactly one such pair with its own distinct key.
         */
        override fun titleSmall(composer: Composer): TextStyle {
            composer.O(-536685071)
            val style: TextStyle = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textPrimary(),
                fontSize = 15.sp,
                fontWeight = FontWeight.i,
                fontFamily = FontFamilies.OpenSansFonts
            )
            composer.I()
            return style
        }


        /**
         * Builds and returns nothing; it only makes the composer.O and composer.I pair with its
         * own key, as every reserve method here does.
         */
        override fun reserveB(composer: Composer) {
            composer.O(-424348142)
            composer.I()
        }


        override fun reserveC(composer: Composer) {
            composer.O(1958150573)
            composer.I()
        }

        /**
         * Secondary text color at 16 sp with FontWeight.f; captionLarge uses the same color,
         * weight and family at 13 sp.
         */
        override fun captionMedium(composer: Composer): TextStyle {
            composer.O(1666654865)
            val style: TextStyle = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textSecondary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.f,
                fontFamily = FontFamilies.OpenSansFonts
            )
            composer.I()
            return style
        }

        /**
         * Same color, weight and family as titleSmall, one size smaller at 14 sp.
         */
        override fun bodySmall(composer: Composer): TextStyle {
            composer.O(-1648401647)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textPrimary(),
                fontSize = 14.sp,
                fontWeight = FontWeight.i,
                fontFamily = FontFamilies.OpenSansFonts
            )
            composer.I()
            return style
        }


        /**
         * Tertiary color, 13 sp, Dobras family. emphasisStyle copies this style and changes only
         * its size, so any other change here also reaches emphasisStyle.
         */
        override fun labelLarge(composer: Composer): TextStyle {
            composer.O(-232284651)
            val style: TextStyle = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textTertiary(),
                fontSize = 13.sp,
                fontWeight = FontWeight.i,
                fontFamily = FontFamilies.DobrasFonts
            )
            composer.I()
            return style
        }


        override fun reserveG(composer: Composer) {
            composer.O(1485730220)
            composer.I()
        }

        /**
         * Uses the title text color at 16 sp, the same size, weight and family as menuStyle, which
         * uses the primary color instead.
         */
        override fun titleLarge(composer: Composer): TextStyle {
            composer.O(-988302415)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textTitle(),
                fontSize = 16.sp,
                fontWeight = FontWeight.i,
                fontFamily = FontFamilies.OpenSansFonts
            )
            composer.I()
            return style
        }


        /**
         * Accent color, 13 sp, FontWeight.f. titleMediumBold shares the color, size and family but
         * uses FontWeight.h.
         */
        override fun headlineSmall(composer: Composer): TextStyle {
            composer.O(1112277905)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textAccent(),
                fontSize = 13.sp,
                fontWeight = FontWeight.f,
                fontFamily = FontFamilies.OpenSansFonts
            )
            composer.I()
            return style
        }


        /**
         * Primary color at 13 sp with FontWeight.i, which is the same size and weight as
         * bodySmall's 14 sp style minus one sp.
         */
        override fun bodyMedium(composer: Composer): TextStyle {
            composer.O(1534849073)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textPrimary(),
                fontSize = 13.sp,
                fontWeight = FontWeight.i,
                fontFamily = FontFamilies.OpenSansFonts
            )
            composer.I()
            return style
        }


        /**
         * Display text color at 10 sp, the smallest size here along with helperStyle.
         */
        override fun displayLarge(composer: Composer): TextStyle {
            composer.O(1756592561)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textDisplay(),
                fontSize = 10.sp,
                fontWeight = FontWeight.i,
                fontFamily = FontFamilies.OpenSansFonts
            )
            composer.I()
            return style
        }


        override fun reserveb(composer: Composer) {
            composer.O(1059732940)
            composer.I()
        }

        /**
         * Disabled color at 36 sp with FontWeight.j and the Avenir family; subtitleStyle uses the
         * same color, weight and family at 18 sp.
         */
        override fun labelSmall(composer: Composer): TextStyle {
            composer.O(-1549591407)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textDisabled(),
                fontSize = 36.sp,
                fontWeight = FontWeight.j,
                fontFamily = FontFamilies.AvenirFonts
            )
            composer.I()
            return style
        }


        /**
         * Inverse text color at 17 sp in the Dobras family.
         */
        override fun bodyLarge(composer: Composer): TextStyle {
            composer.O(1944598353)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textInverse(),
                fontSize = 17.sp,
                fontWeight = FontWeight.i,
                fontFamily = FontFamilies.DobrasFonts
            )
            composer.I()
            return style
        }


        override fun reservee(composer: Composer) {
            composer.O(1647104933)
            composer.I()
        }

        /**
         * On-brand text color at 20 sp in the Dobras family.
         */
        override fun headlineMedium(composer: Composer): TextStyle {
            composer.O(1686748081)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textOnBrand(),
                fontSize = 20.sp,
                fontWeight = FontWeight.i,
                fontFamily = FontFamilies.DobrasFonts
            )
            composer.I()
            return style
        }


        /**
         * Tertiary color, 13 sp, FontWeight.f, Open Sans. errorStyle is built from this style, so
         * changes to its color, weight or family also change errorStyle.
         */
        override fun overlineStyle(composer: Composer): TextStyle {
            composer.O(1510771217)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textTertiary(),
                fontSize = 13.sp,
                fontWeight = FontWeight.f,
                fontFamily = FontFamilies.OpenSansFonts
            )
            composer.I()
            return style
        }


        override fun subtitleStyle(composer: Composer): TextStyle {
            composer.O(-611533247)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textDisabled(),
                fontSize = 18.sp,
                fontWeight = FontWeight.j,
                fontFamily = FontFamilies.AvenirFonts
            )
            composer.I()
            return style
        }


        /**
         * Warning color at 13 sp; buttonStyle uses the same color, weight and family at 32 sp.
         */
        override fun displaySmall(composer: Composer): TextStyle {
            composer.O(-506016911)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textWarning(),
                fontSize = 13.sp,
                fontWeight = FontWeight.i,
                fontFamily = FontFamilies.OpenSansFonts
            )
            composer.I()
            return style
        }


        /**
         * Unlike the other style methods, this one builds no TextStyle and reads no colors. It
         * returns the shared TextStyleDefaults object as a TextStyleProvider, still after closing
         * its composer.O and composer.I pair.
         */
        override fun headlineLarge(composer: Composer): TextStyleProvider {
            composer.O(1794527871)
            composer.I()
            return TextStyleDefaults
        }

        override fun reservek(composer: Composer) {
            composer.O(888475566)
            composer.I()
        }

        override fun labelMedium(composer: Composer): TextStyle {
            composer.O(1538490257)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textTertiary(),
                fontSize = 13.sp,
                fontWeight = FontWeight.i,
                fontFamily = FontFamilies.OpenSansFonts
            )
            composer.I()
            return style
        }


        /**
         * Same accent color, 13 sp size and family as headlineSmall, differing only in
         * FontWeight.h.
         */
        override fun titleMediumBold(composer: Composer): TextStyle {
            composer.O(-1112015057)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textAccent(),
                fontSize = 13.sp,
                fontWeight = FontWeight.h,
                fontFamily = FontFamilies.OpenSansFonts
            )
            composer.I()
            return style
        }


        /**
         * Secondary color, 13 sp, FontWeight.f. strongStyle copies this style down to 12 sp, so
         * other edits here carry over to strongStyle.
         */
        override fun captionLarge(composer: Composer): TextStyle {
            composer.O(1134123089)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textSecondary(),
                fontSize = 13.sp,
                fontWeight = FontWeight.f,
                fontFamily = FontFamilies.OpenSansFonts
            )
            composer.I()
            return style
        }


        /**
         * Code text color at 12 sp; tooltipStyle uses the same color, weight and family at 13 sp.
         */
        override fun codeStyle(composer: Composer): TextStyle {
            composer.O(988481457)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textCode(),
                fontSize = 12.sp,
                fontWeight = FontWeight.f,
                fontFamily = FontFamilies.OpenSansFonts
            )
            composer.I()
            return style
        }


        override fun buttonStyle(composer: Composer): TextStyle {
            composer.O(-239245205)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textWarning(),
                fontSize = 32.sp,
                fontWeight = FontWeight.i,
                fontFamily = FontFamilies.OpenSansFonts
            )
            composer.I()
            return style
        }


        override fun inputStyle(composer: Composer): TextStyle {
            composer.O(1609530161)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textSecondary(),
                fontSize = 13.sp,
                fontWeight = FontWeight.i,
                fontFamily = FontFamilies.OpenSansFonts
            )
            composer.I()
            return style
        }


        /**
         * Hint text color at 13 sp with FontWeight.f in Open Sans.
         */
        override fun hintStyle(composer: Composer): TextStyle {
            composer.O(138566161)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textHint(),
                fontSize = 13.sp,
                fontWeight = FontWeight.f,
                fontFamily = FontFamilies.OpenSansFonts
            )
            composer.I()
            return style
        }


        /**
         * Derived rather than built. overlineStyle runs with its own composer.O and composer.I
         * pair nested inside this method's pair, then copy keeps its tertiary color, FontWeight.f
         * and Open Sans and only lowers the size from 13 sp to 12 sp.
         */
        override fun errorStyle(composer: Composer): TextStyle {
            composer.O(1616258193)
            val style: TextStyle =
                overlineStyle(composer).copy(fontSize = 12.sp)
            composer.I()
            return style
        }


        /**
         * Helper text color at 10 sp with FontWeight.f in the Dobras family.
         */
        override fun helperStyle(composer: Composer): TextStyle {
            composer.O(29359697)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textHelper(),
                fontSize = 10.sp,
                fontWeight = FontWeight.f,
                fontFamily = FontFamilies.DobrasFonts
            )
            composer.I()
            return style
        }


        override fun tooltipStyle(composer: Composer): TextStyle {
            composer.O(-1128101773)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textCode(),
                fontSize = 13.sp,
                fontWeight = FontWeight.f,
                fontFamily = FontFamilies.OpenSansFonts
            )
            composer.I()
            return style
        }


        override fun menuStyle(composer: Composer): TextStyle {
            composer.O(575031505)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textPrimary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.i,
                fontFamily = FontFamilies.OpenSansFonts
            )
            composer.I()
            return style
        }


        /**
         * Nav text color at 13 sp with FontWeight.f in Open Sans.
         */
        override fun navStyle(composer: Composer): TextStyle {
            composer.O(1817218655)
            val style = TextStyle(
                color = ThemeColorsProvider.currentColors(composer).textNav(),
                fontSize = 13.sp,
                fontWeight = FontWeight.f,
                fontFamily = FontFamilies.OpenSansFonts
            )
            composer.I()
            return style
        }


        /**
         * Takes labelLarge's tertiary, FontWeight.i, Dobras style and lowers it from 13 sp to 11
         * sp. The nested call's pair closes before this method's composer.I.
         */
        override fun emphasisStyle(composer: Composer): TextStyle {
            composer.O(1519480529)
            val style =
                labelLarge(composer).copy(fontSize = 11.sp)
            composer.I()
            return style
        }

        /**
         * Takes captionLarge's secondary, FontWeight.f, Open Sans style and lowers it from 13 sp
         * to 12 sp.
         */
        override fun strongStyle(composer: Composer): TextStyle {
            composer.O(1583198277)
            val style: TextStyle = captionLarge(composer).copy(fontSize = 12.sp)
            composer.I()
            return style
        }


    }

}
