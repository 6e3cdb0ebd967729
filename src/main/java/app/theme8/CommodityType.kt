/*
 * Supplies themed text styles to composed UI through a composition local and one shared
 * ThemeTextStyleProvider. The local falls back to a TextStylesDefault instance. The provider
 * builds only one style itself: 13 sp, regular weight, OpenSansFonts, with a color taken from the
 * durationMillis of the light or dark ThemeTimings local in ThemeValues. Every other style,
 * color-set and render request goes to TextStyleDefaults. Each method wraps its work in a
 * replaceable group under its own constant key on the caller's Composer, so callers must pass the
 * composer in use.
 */
package app.theme8

import colorsets.ColorSetProvider
import colorsets.DefaultColorSetProvider
import androidx.compose.ui.text.font.FontWeight
import groups.GroupCalls
import app.theme12.ComponentRenderer
import app.theme12.FontFamilies
import app.ui.theme2.TextStyleDefaults
import app.theme12.ThemeColorsProvider
import app.functions2.Composer
import app.functions2.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import system.ThemeMode
import text.TextStyle2
import androidx.compose.ui.unit.TextUnit

/**
 * 为 style 提供基础组件样式支持
 */
object CommodityType {

    /**
     * Readers get the TextStylesDefault instance unless an enclosing provider supplies another
     * TextStyleProvider for this local.
     */
    val LocalTextStyles: CompositionLocal<TextStyleProvider> = staticCompositionLocalOf(
        TextStylesDefault()
    )
    /**
     * The shared provider has no fields. Its output depends only on the composer passed in and the
     * objects it reads.
     */
    val textStyles = ThemeTextStyleProvider()

    /**
     * The style getters follow start group, work, end group. The render methods start a group and
     * then hand off to GroupCalls.call.
     */
    class ThemeTextStyleProvider : TextStyleProvider, ComponentRenderer {

        /**
         * 根据当前主题选择颜色，构建 13 号字的文本样式
         */
        override fun provideTextStyle(composer: Composer): TextStyle2 {
            // This outer group stays open until the result exists, so the theme lookups and the
            // nested branch group below are recorded inside it.
            composer.startReplaceableGroup(-678065384)
            // Family, size and weight are fixed, so only the color varies with the theme. Every
            // call yields OpenSansFonts at 13 sp regular.
            val familyA = FontFamilies.OpenSansFonts
            val sizeA = TextUnit.sp(13)
            val weightA = FontWeight.regular
            val palette = ThemeColorsProvider.current(composer)
            val defaults = ThemeValues.defaultValues
            // ThemeMode.useLightColors picks the local. When it returns true, LightColorsProvider
            // is consumed, which falls back to LightColorsDefault(2) if nothing above provides a
            // value. Otherwise DarkColorsProvider is read, with DarkColorsDefault(2) as its
            // fallback.
            val colorA = if (ThemeMode.useLightColors(composer)) {
                // The two branches use different keys, so the composer sees them as different
                // groups. Each branch closes its group before yielding its value.
                composer.startReplaceableGroup(-1843418370)
                // The consumed value is cast to ThemeTimings. A value of any other type would make
                // the cast throw ClassCastException.
                val current = composer.consume(ThemeValues.LightColorsProvider) as ThemeTimings
                composer.endReplaceableGroup()
                current
            } else {
                composer.startReplaceableGroup(-1843359873)
                val current = composer.consume(ThemeValues.DarkColorsProvider) as ThemeTimings
                composer.endReplaceableGroup()
                current
            }.durationMillis
            // Color, size, weight and family fill the first four parameters. The remaining
            // arguments are fixed literals, the same on every call.
            val result = TextStyle2(colorA, sizeA, weightA, familyA, 0L, 0, 0L, 16777176)
            // Neither branch returns early, so this end call pairs with the start call above on
            // every path.
            composer.endReplaceableGroup()
            return result
        }

        // Each style getter opens a group with a method-specific key, fetches the
        // TextStyleDefaults style of the same name, closes the group and returns that style
        // unchanged. Dropping an end call would leave groups unbalanced for later calls on the
        // same composer.
        override fun defaultStyle(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(1715425432)
            val result = TextStyleDefaults.defaultStyle(composer)
            composer.endReplaceableGroup()
            return result
        }

        // Each render method opens a group under its own key and then passes TextStyleDefaults,
        // the composer and a second constant to GroupCalls.call. It returns nothing itself.
        override fun renderDefault(composer: Composer) {
            composer.startReplaceableGroup(545476631)
            GroupCalls.call(TextStyleDefaults, composer, -424348142)
        }

        override fun renderB(composer: Composer) {
            composer.startReplaceableGroup(-1724114275)
            GroupCalls.call(TextStyleDefaults, composer, 1059732940)
        }

        override fun renderC(composer: Composer) {
            composer.startReplaceableGroup(2108493404)
            GroupCalls.call(TextStyleDefaults, composer, 1958150573)
        }

        override fun alternateStyle(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(-1035352072)
            val result = TextStyleDefaults.alternateStyle(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleD(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(-431887560)
            val result = TextStyleDefaults.styleD(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleE(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(35608440)
            val result = TextStyleDefaults.styleE(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleF(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(-1258837260)
            val result = TextStyleDefaults.styleF(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun renderG(composer: Composer) {
            composer.startReplaceableGroup(664728253)
            GroupCalls.call(TextStyleDefaults, composer, 1485730220)
        }

        override fun styleH(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(-1688974632)
            val result = TextStyleDefaults.styleH(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleI(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(-89356552)
            val result = TextStyleDefaults.styleI(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleJ(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(-1644208552)
            val result = TextStyleDefaults.styleJ(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun baseStyle(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(1314276568)
            val result = TextStyleDefaults.baseStyle(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleK(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(1769475576)
            val result = TextStyleDefaults.styleK(composer)
            composer.endReplaceableGroup()
            return result
        }

        // Same render pattern as renderDefault, with its own pair of keys.
        override fun renderL(composer: Composer) {
            composer.startReplaceableGroup(-1078255772)
            GroupCalls.call(TextStyleDefaults, composer, 1647104933)
        }

        override fun styleM(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(780092120)
            val result = TextStyleDefaults.styleM(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleN(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(-1290301320)
            val result = TextStyleDefaults.styleN(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleO(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(-724301240)
            val result = TextStyleDefaults.styleO(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleP(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(266423064)
            val result = TextStyleDefaults.styleP(composer)
            composer.endReplaceableGroup()
            return result
        }

        /**
         * 调用默认实现后，始终返回 [DefaultColorSetProvider]
         */
        override fun provideColorSet(composer: Composer): ColorSetProvider {
            // The TextStyleDefaults result is discarded. The call still runs inside this group, so
            // its composer calls are recorded here before the fixed provider is returned.
            composer.startReplaceableGroup(118785738)
            TextStyleDefaults.provideColorSet(composer)
            composer.endReplaceableGroup()
            return DefaultColorSetProvider
        }

        override fun renderQ(composer: Composer) {
            composer.startReplaceableGroup(-1069650949)
            GroupCalls.call(TextStyleDefaults, composer, 888475566)
        }

        override fun styleR(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(835095288)
            val result = TextStyleDefaults.styleR(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleS(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(-772253670)
            val result = TextStyleDefaults.styleS(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleT(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(1649437240)
            val result = TextStyleDefaults.styleT(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleU(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(1655797464)
            val result = TextStyleDefaults.styleU(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleV(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(1928317022)
            val result = TextStyleDefaults.styleV(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleW(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(-207899816)
            val result = TextStyleDefaults.styleW(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleX(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(-1737244552)
            val result = TextStyleDefaults.styleX(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleY(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(-1828583944)
            val result = TextStyleDefaults.styleY(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleZ(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(-718044104)
            val result = TextStyleDefaults.styleZ(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleAa(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(2095318358)
            val result = TextStyleDefaults.styleAa(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleAb(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(-899724872)
            val result = TextStyleDefaults.styleAb(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleAc(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(1587435242)
            val result = TextStyleDefaults.styleAc(composer)
            composer.endReplaceableGroup()
            return result
        }

        override fun styleAd(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(2070799288)
            val result = TextStyleDefaults.styleAd(composer)
            composer.endReplaceableGroup()
            return result
        }

        // This getter adds nothing to the style that TextStyleDefaults returns.
        override fun styleAe(composer: Composer): TextStyle2 {
            composer.startReplaceableGroup(1089668804)
            val result = TextStyleDefaults.styleAe(composer)
            composer.endReplaceableGroup()
            return result
        }
    }
}
